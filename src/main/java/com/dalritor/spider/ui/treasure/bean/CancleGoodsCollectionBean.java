package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：取消收藏该店铺的商品
 */
public class CancleGoodsCollectionBean extends BaseBean{
}
