/*
 * Connects CobwebIncomeActivity's @BindView fields to views in its layout, and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor searches any root it is given and assigns each field by id through a
 * required, type-checked lookup. unbind may run at most once; afterwards the activity's view
 * fields are null, which is what its success and fail callbacks check before touching the list.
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

public class CobwebIncomeActivity_ViewBinding implements Unbinder {
    private CobwebIncomeActivity target;

    @UiThread
    public CobwebIncomeActivity_ViewBinding(CobwebIncomeActivity target) {
        // The decor view is the window's top-level view, so ids anywhere inside the content layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CobwebIncomeActivity_ViewBinding(CobwebIncomeActivity target, View source) {
        this.target = target;

        // A required lookup fails at bind time if the id is absent or the view is not the given
        // class; the quoted field name is used in that failure message.
        target.cobwebIncomeTitle = Utils.findRequiredViewAsType(source, R.id.cobweb_income_title, "field 'cobwebIncomeTitle'", TopTabToolView.class);
        target.cobwebIncomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.cobweb_income_recycler_view, "field 'cobwebIncomeRecyclerView'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CobwebIncomeActivity target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cobwebIncomeTitle = null;
        target.cobwebIncomeRecyclerView = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
