package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：关注店铺的Bean
 */
public class AttentionStoreBean extends BaseBean{
}
