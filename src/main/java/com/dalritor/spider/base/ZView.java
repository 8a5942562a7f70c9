/*
 * Base failure callback delivering an ErrorBean; BaseView extends it.
 */
package com.dalritor.spider.base;

import com.dalritor.spider.bean.ErrorBean;

public interface ZView {

    void fail(ErrorBean resultBody);
}
