/*
 * Callback pair: success2 without arguments, fail2 receiving an ErrorBean.
 */
package com.dalritor.spider.base;

import com.dalritor.spider.bean.ErrorBean;

public interface BaseView1 {

    //成功后
    void success2( );
    //失败后
    void fail2(ErrorBean resultBody);
}
