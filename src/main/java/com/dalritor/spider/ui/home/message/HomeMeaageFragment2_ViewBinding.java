/*
 * Uses Butter Knife to bind HomeMeaageFragment2's message list and refresh layout into its fields,
 * looking each one up by id under the root view it is given. unbind nulls both fields and drops
 * the target, so each binding can be unbound only once.
 */
package com.dalritor.spider.ui.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SlideRecyclerView;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

public class HomeMeaageFragment2_ViewBinding implements Unbinder {
    private HomeMeaageFragment2 target;

    @UiThread
    public HomeMeaageFragment2_ViewBinding(HomeMeaageFragment2 target, View source) {
        this.target = target;

        // Throws if the id is absent under source or the view has another type; the field name is
        // part of the message.
        target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", SlideRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMeaageFragment2 target = this.target;
        // After the first unbind the target is null, so a second call stops here with an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessageList = null;
        target.refreshLayout = null;
    }
}
