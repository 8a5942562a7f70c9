/*
 * Binds two views of a SynthesisFragment from its root view in the constructor and clears them on
 * unbind; each instance serves one bind and unbind cycle.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.dalritor.spider.R;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class SynthesisFragment_ViewBinding implements Unbinder {
    private SynthesisFragment target;

    @UiThread
    public SynthesisFragment_ViewBinding(SynthesisFragment target, View source) {
        this.target = target;

        // ButterKnife throws here if the id is missing from source or the view is not of the given
        // type; the string names the field in that error.
        target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", XRecyclerContentLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SynthesisFragment target = this.target;
        // A second unbind fails loudly here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After nulling, the fragment no longer holds references to these views.
        target.xRecyclerContent = null;
        target.smartRefresh = null;
    }
}
