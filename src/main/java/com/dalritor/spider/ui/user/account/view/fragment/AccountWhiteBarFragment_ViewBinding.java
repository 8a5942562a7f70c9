package com.dalritor.spider.ui.user.account.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

/**
 * Binds the two views of AccountWhiteBarFragment to their layout ids and clears them again on
 * unbind. unbind may run only once, and a second call throws IllegalStateException.
 */
public class AccountWhiteBarFragment_ViewBinding implements Unbinder {

    private AccountWhiteBarFragment target;


    @UiThread
    public AccountWhiteBarFragment_ViewBinding(AccountWhiteBarFragment target, View source) {
        this.target = target;

        // Both lookups are required and type-checked, so a missing id or a view of another type
        // fails at bind time.
        target.accountWhiteBarXcl = Utils.findRequiredViewAsType(source, R.id.account_white_bar_xcl, "field 'accountWhiteBarXcl'", ZRecyclerContentLayout.class);
        target.accountWhiteTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.account_white_top_linear_layout, "field 'accountWhiteTopLinearLayout'", LinearLayout.class);

    }


    @CallSuper
    @Override
    public void unbind() {
        AccountWhiteBarFragment target = this.target;
        // target doubles as the bound flag, so a second unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both fields leaves the fragment's null checks on accountWhiteBarXcl with null,
        // so late callbacks skip their view updates.
        target.accountWhiteBarXcl = null;
        target.accountWhiteTopLinearLayout = null;
    }
}
