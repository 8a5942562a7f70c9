/*
 * Connects the four view fields of SpiderShopFragment to views in its inflated layout and clears
 * them again. The constructor looks each view up by id, failing with a message that names the
 * field if a view is missing or of the wrong type. unbind sets all four fields back to null, which
 * is the state the fragment's null checks in success, fail and showErrorLayout guard against.
 */
package com.dalritor.spider.ui.treasure.fragment;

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

public class SpiderShopFragment_ViewBinding implements Unbinder {
    private SpiderShopFragment target;

    @UiThread
    public SpiderShopFragment_ViewBinding(SpiderShopFragment target, View source) {
        this.target = target;

        target.xRecyclerContent = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'xRecyclerContent'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpiderShopFragment target = this.target;
        // A second unbind call throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerContent = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
