package com.dalritor.spider.ui.user.order.shopping.bean;

/**
 * Answer of typeOfService (read by Gson); the after-sale screen reads none of it.
 */
public class ShoppingOrderApplyAfterSaleBean {
}
