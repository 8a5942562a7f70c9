package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：点击抢鲜返回的数据bean
 */
public class RobFreshSuccessBean extends BaseBean{

}
