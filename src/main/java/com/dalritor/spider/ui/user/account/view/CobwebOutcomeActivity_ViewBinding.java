/*
 * Assigns CobwebOutcomeActivity's bound view fields by id and nulls them on unbind. The
 * single-argument constructor uses the activity's window decor view as the search root; the other
 * constructor accepts any root view. Each field gets a required lookup that also checks the view
 * class. After unbind, the activity's view fields are null, which its success and fail callbacks
 * test, and a second unbind throws.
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

public class CobwebOutcomeActivity_ViewBinding implements Unbinder {
    private CobwebOutcomeActivity target;

    @UiThread
    public CobwebOutcomeActivity_ViewBinding(CobwebOutcomeActivity target) {
        // The decor view contains the whole content layout, so every bound id is reachable from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CobwebOutcomeActivity_ViewBinding(CobwebOutcomeActivity target, View source) {
        this.target = target;

        // Fails at bind time if the id is missing from the layout or the view has another type;
        // the quoted text names the field in the failure message.
        target.cobwebIncomeTitle = Utils.findRequiredViewAsType(source, R.id.cobweb_income_title, "field 'cobwebIncomeTitle'", TopTabToolView.class);
        target.cobwebIncomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.cobweb_income_recycler_view, "field 'cobwebIncomeRecyclerView'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CobwebOutcomeActivity target = this.target;
        // Nulling target first means a repeated unbind throws rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cobwebIncomeTitle = null;
        target.cobwebIncomeRecyclerView = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
