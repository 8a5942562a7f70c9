/*
 * Callback pair: success1 without arguments, fail1 receiving an ErrorBean.
 */
package com.dalritor.spider.base;

import com.dalritor.spider.bean.ErrorBean;

public interface SynthesisFragmentCalBack {

    void success1( );
    void fail1(ErrorBean resultBody);
}
