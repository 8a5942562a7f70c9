/*
 * View callback adding a success() signal to ZView's fail(ErrorBean).
 */
package com.dalritor.spider.base;

public interface BaseView extends ZView {
    void success();

}
