/*
 * Uses Butter Knife to bind AActivity's refresh layout and message RecyclerView into its fields.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches under any given root. unbind nulls both fields and drops the target, so it can run only
 * once for each binding.
 */
package com.dalritor.spider.ui.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class AActivity_ViewBinding implements Unbinder {
    private AActivity target;

    @UiThread
    public AActivity_ViewBinding(AActivity target) {
        // setContentView must have run before this, or the ids are not in the window yet and the
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AActivity_ViewBinding(AActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the requested type, and names the
        // field in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerViewMessage = Utils.findRequiredViewAsType(source, R.id.recycler_view_message, "field 'recyclerViewMessage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AActivity target = this.target;
        // A second unbind throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerViewMessage = null;
    }
}
