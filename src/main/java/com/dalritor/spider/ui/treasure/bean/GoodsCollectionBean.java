package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：收藏该店铺的商品
 */
public class GoodsCollectionBean extends BaseBean{
}
