/*
 * Butter Knife binding for MyTicketTips3Fragment. The constructor fills the fragment's four
 * annotated view fields from the inflated layout, and unbind sets them back to null. success and
 * fail rely on that null to return early once the view is gone.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class MyTicketTips3Fragment_ViewBinding implements Unbinder {
    private MyTicketTips3Fragment target;

    @UiThread
    public MyTicketTips3Fragment_ViewBinding(MyTicketTips3Fragment target, View source) {
        this.target = target;

        target.myTicketTips3Xcl = Utils.findRequiredViewAsType(source, R.id.my_ticket_tips3_xcl, "field 'myTicketTips3Xcl'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind call throws. After this call the
        // fragment's bound view fields are null.
        MyTicketTips3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTicketTips3Xcl = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
