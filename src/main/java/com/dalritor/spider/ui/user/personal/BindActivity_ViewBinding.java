/*
 * Connects BindActivity's annotated fields and its click handler to views in the layout, and later
 * disconnects them. The constructor looks up the two input fields and the code label by id,
 * failing at once if any is missing. It then registers debounced listeners on the label and the
 * submit view, and both listeners call onViewClicked. unbind undoes this by clearing the
 * activity's three fields and removing both listeners, and it may run only once.
 */
package com.dalritor.spider.ui.user.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.CommonEditText;

public class BindActivity_ViewBinding implements Unbinder {
    private BindActivity target;

    /**
     * Kept so unbind can detach the listener from the code label; the field below does the same
     * for the submit view.
     */
    private View view2131298180;
    private View view2131297758;

    @UiThread
    public BindActivity_ViewBinding(BindActivity target) {
        // With no explicit root, lookups start from the window's decor view, which contains the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindActivity_ViewBinding(final BindActivity target, View source) {
        this.target = target;

        View view;
        target.etSignUsername = Utils.findRequiredViewAsType(source, R.id.et_sign_username, "field 'etSignUsername'", CommonEditText.class);
        target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", CommonEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
        target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
        view2131298180 = view;
        // DebouncingOnClickListener drops further clicks until the first has been dispatched, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit view is not stored in any activity field; it is looked up only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.sign_comment_submit, "method 'onViewClicked'");
        view2131297758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSignUsername = null;
        target.etRegisterCode = null;
        target.tvVcode = null;

        view2131298180.setOnClickListener(null);
        view2131298180 = null;
        view2131297758.setOnClickListener(null);
        view2131297758 = null;
    }
}
