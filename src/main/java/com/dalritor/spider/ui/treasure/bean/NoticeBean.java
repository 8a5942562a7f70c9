package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：通知
 */
public class NoticeBean extends BaseBean{
}
