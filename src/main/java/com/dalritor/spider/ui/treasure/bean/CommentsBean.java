package com.dalritor.spider.ui.treasure.bean;

import com.dalritor.spider.bean.BaseBean;

/**
 * 功能描述：评论
 */
public class CommentsBean extends BaseBean{

}
