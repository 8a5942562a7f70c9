/*
 * Assigns the after-sale fragment's order list and its three error-hint views from the inflated
 * layout to the fragment's fields, and clears them again on unbind.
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

public class ShoppingOrderAfterSaleFragment_ViewBinding implements Unbinder {
    private ShoppingOrderAfterSaleFragment target;

    @UiThread
    public ShoppingOrderAfterSaleFragment_ViewBinding(ShoppingOrderAfterSaleFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has the wrong class,
        // and the quoted text names the field in the error.
        target.shoppingOrderAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_order_all_recycler_view, "field 'shoppingOrderAllRecyclerView'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingOrderAfterSaleFragment target = this.target;
        // After the first unbind clears the target, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment's success and fail callbacks return early.
        target.shoppingOrderAllRecyclerView = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
