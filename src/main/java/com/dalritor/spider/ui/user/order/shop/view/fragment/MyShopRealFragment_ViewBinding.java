/*
 * Binds MyShopRealFragment's list container and its three error-panel views to views found by id
 * under the given root, and clears them again on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when the id is absent or the view has another type.
 */
package com.dalritor.spider.ui.user.order.shop.view.fragment;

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

public class MyShopRealFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses it to detect a repeated
     * call.
     */
    private MyShopRealFragment target;

    @UiThread
    public MyShopRealFragment_ViewBinding(MyShopRealFragment target, View source) {
        this.target = target;

        target.myShopRealFragmentXcl = Utils.findRequiredViewAsType(source, R.id.my_shop_real_fragment_xcl, "field 'myShopRealFragmentXcl'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShopRealFragment target = this.target;
        // A second unbind throws, so the fields are cleared exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what makes the fragment's success and fail return early after
        // the view is gone.
        target.myShopRealFragmentXcl = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
