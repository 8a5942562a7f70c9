package com.dalritor.spider.bean.home;

import com.dalritor.spider.bean.BaseBean;

/**
 * The silver mine's answer.
 */
public class SilverInfo extends BaseBean {

}
