/*
 * Binds MyShopVirtualFragment's list container and its three error-panel views to views found by
 * id under the given root, and clears them on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when the id is absent or the view is of another type.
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

public class MyShopVirtualFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, which lets unbind detect a repeated
     * call.
     */
    private MyShopVirtualFragment target;

    @UiThread
    public MyShopVirtualFragment_ViewBinding(MyShopVirtualFragment target, View source) {
        this.target = target;

        target.myShopVirtualFragmentXcl = Utils.findRequiredViewAsType(source, R.id.my_shop_virtual_fragment_xcl, "field 'myShopVirtualFragmentXcl'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShopVirtualFragment target = this.target;
        // A second unbind throws, so the fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls are what the fragment's success and fail check before updating any view.
        target.myShopVirtualFragmentXcl = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
