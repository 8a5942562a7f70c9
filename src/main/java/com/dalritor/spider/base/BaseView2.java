/*
 * Callback pair: success3 without arguments, fail3 receiving an ErrorBean.
 */
package com.dalritor.spider.base;

import com.dalritor.spider.bean.ErrorBean;

public interface BaseView2 {
    //成功后
    void success3( );
    //失败后
    void fail3(ErrorBean resultBody);
}
