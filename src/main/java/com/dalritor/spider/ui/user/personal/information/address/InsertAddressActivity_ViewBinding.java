/*
 * Wires InsertAddressActivity to its layout. The constructor looks up each required view in the
 * source tree, assigns it to the activity's fields, and attaches click listeners that send both
 * the region row and the submit button to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the listeners, so the views no longer reach the activity.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class InsertAddressActivity_ViewBinding implements Unbinder {
    private InsertAddressActivity target;

    /**
     * Held only so that unbind can remove the listener installed below.
     */
    private View view2131297072;
    private View view2131296348;

    @UiThread
    public InsertAddressActivity_ViewBinding(InsertAddressActivity target) {
        // With no root given, the window's decor view is searched, so this must run after the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsertAddressActivity_ViewBinding(final InsertAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at once if the id is missing or the view has another type,
        // and the quoted field name appears in the error.
        target.etAddressName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddressName'", EditText.class);
        target.etAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etAddressPhone'", EditText.class);
        target.etAddressCity = Utils.findRequiredViewAsType(source, R.id.et_address_city, "field 'etAddressCity'", TextView.class);
        target.etAddressCityContent = Utils.findRequiredViewAsType(source, R.id.et_address_city_content, "field 'etAddressCityContent'", EditText.class);
        target.cbxAddressDefault = Utils.findRequiredViewAsType(source, R.id.cbx_address_default, "field 'cbxAddressDefault'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_user_insert_address3, "method 'onViewClicked'");
        view2131297072 = view;
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, which
        // limits duplicate submissions from the same button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_comment_submit, "method 'onViewClicked'");
        view2131296348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InsertAddressActivity target = this.target;
        // A second unbind call fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAddressName = null;
        target.etAddressPhone = null;
        target.etAddressCity = null;
        target.etAddressCityContent = null;
        target.cbxAddressDefault = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        view2131297072.setOnClickListener(null);
        view2131297072 = null;
        view2131296348.setOnClickListener(null);
        view2131296348 = null;
    }
}
