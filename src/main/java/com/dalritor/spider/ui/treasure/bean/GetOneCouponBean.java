package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：领取一张优惠券
 */
public class GetOneCouponBean extends BaseBean{
}
