/*
 * Uses Butter Knife to bind XRecyclerActivity's SmartRefreshLayout and XRecyclerContentLayout into
 * its fields. The view-only constructor uses the window's decor view as root, and the other one
 * searches under any given view. unbind clears both fields and drops the target, so it can run
 * only once for each binding.
 */
package com.dalritor.spider.ui.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class XRecyclerActivity_ViewBinding implements Unbinder {
    private XRecyclerActivity target;

    @UiThread
    public XRecyclerActivity_ViewBinding(XRecyclerActivity target) {
        // The decor view covers the whole window, so any view in the activity's content layout is
        // found, but only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XRecyclerActivity_ViewBinding(XRecyclerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of a different type, and the
        // message names the field.
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", XRecyclerContentLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XRecyclerActivity target = this.target;
        // Once unbound, target is null, so a repeated call ends here with an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefresh = null;
        target.xRecyclerContent = null;
    }
}
