package com.dalritor.spider.model;

import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.BaseView1;
import com.dalritor.spider.base.SynthesisFragmentCalBack;

/**
 * A ZModel for screens with up to three request kinds, each answered on its own callback pair:
 * mBaseView, calBack and mBaseView1.
 */
public class ZModel1 extends ZModel {
    protected SynthesisFragmentCalBack calBack;
    protected BaseView1 mBaseView1;

    public ZModel1(BaseView baseView) {
        super(baseView);
    }

    public ZModel1(BaseView baseView, SynthesisFragmentCalBack calBack) {
        super(baseView);
        this.calBack = calBack;
    }

    public ZModel1(BaseView baseView, SynthesisFragmentCalBack calBack, BaseView1 baseView1) {
        this(baseView, calBack);
        mBaseView1 = baseView1;
    }
}
