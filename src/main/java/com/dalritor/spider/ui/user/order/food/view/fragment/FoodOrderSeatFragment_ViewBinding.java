/*
 * Attaches FoodOrderSeatFragment's list layout and its three error-panel views to the fragment's
 * fields, and detaches them on unbind. The fragment's success() and fail() check the list field
 * for null, which is the state unbind leaves behind.
 */
package com.dalritor.spider.ui.user.order.food.view.fragment;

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

public class FoodOrderSeatFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null.
     */
    private FoodOrderSeatFragment target;

    @UiThread
    public FoodOrderSeatFragment_ViewBinding(FoodOrderSeatFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException when the id is missing from source or the found view is not
        // a ZRecyclerContentLayout; the other three lookups behave the same.
        target.fragmentFoodOrderSeatRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_food_order_seat_recycler_view, "field 'fragmentFoodOrderSeatRecyclerView'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoodOrderSeatFragment target = this.target;
        // A second unbind on the same binding throws here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's null check on this field makes late success() or fail() calls
        // return early.
        target.fragmentFoodOrderSeatRecyclerView = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
