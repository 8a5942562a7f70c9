/*
 * Uses Butter Knife to fill HomeMeaageFragment3's list and refresh-layout fields from the views
 * under the root it is given. unbind clears those fields and drops the target, and it may be
 * called only once for each binding.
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

public class HomeMeaageFragment3_ViewBinding implements Unbinder {
    private HomeMeaageFragment3 target;

    @UiThread
    public HomeMeaageFragment3_ViewBinding(HomeMeaageFragment3 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view cannot be cast, and the
        // message names the field.
        target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", SlideRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMeaageFragment3 target = this.target;
        // Guards against a second unbind, which would otherwise null fields that a newer binding
        // may have set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessageList = null;
        target.refreshLayout = null;
    }
}
