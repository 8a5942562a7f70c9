package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：排队提交的返回值
 */
public class LineUpBean extends BaseBean{
}
