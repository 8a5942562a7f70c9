/*
 * Binds CobwebWithdrawRecordActivity's annotated view fields to views from its layout and releases
 * them on unbind. One constructor searches the activity's window decor view; the other searches a
 * given root and fills each field through a required lookup that also checks the view class.
 * unbind works once: it nulls the fields, which the activity's success and fail callbacks test
 * before touching views, and any second call throws.
 */
package com.dalritor.spider.ui.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class CobwebWithdrawRecordActivity_ViewBinding implements Unbinder {
    private CobwebWithdrawRecordActivity target;

    @UiThread
    public CobwebWithdrawRecordActivity_ViewBinding(CobwebWithdrawRecordActivity target) {
        // Searching from the decor view reaches every view of the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CobwebWithdrawRecordActivity_ViewBinding(CobwebWithdrawRecordActivity target, View source) {
        this.target = target;

        // Missing ids or wrong view types fail here at bind time, and the quoted field name
        // appears in the failure message.
        target.cobwebIncomeTitle = Utils.findRequiredViewAsType(source, R.id.cobweb_income_title, "field 'cobwebIncomeTitle'", TopTabToolView.class);
        target.cobwebIncomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.cobweb_income_recycler_view, "field 'cobwebIncomeRecyclerView'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CobwebWithdrawRecordActivity target = this.target;
        // Clearing target first is what makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cobwebIncomeTitle = null;
        target.cobwebIncomeRecyclerView = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
