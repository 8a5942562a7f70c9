package com.dalritor.spider.ui.user.order.food.bean;

/**
 * 名店抢鲜订单的另一种返回类型（FoodOrderShopModelImpl 只按类型判断）
 */
public class FoodOrderInfo {
}
