/*
 * Wires ShoppingOrderAllFragment to its inflated layout. The constructor looks up the four views
 * the fragment marks with @BindView and stores them in its fields. unbind later nulls those
 * fields, which is what lets the fragment's null checks in success and fail notice that the view
 * is gone.
 */
package com.dalritor.spider.ui.user.order.shopping.view.fragment;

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

public class ShoppingOrderAllFragment_ViewBinding implements Unbinder {
    private ShoppingOrderAllFragment target;

    @UiThread
    public ShoppingOrderAllFragment_ViewBinding(ShoppingOrderAllFragment target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view is not of the given class; the
        // quoted field name appears in that error.
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
        target.shoppingOrderAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_order_all_recycler_view, "field 'shoppingOrderAllRecyclerView'", ZRecyclerContentLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingOrderAllFragment target = this.target;
        // Because the first call clears target, a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
        target.shoppingOrderAllRecyclerView = null;
    }
}
