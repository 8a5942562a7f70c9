/*
 * Looks up the four views of EducationOrderActivity by id and stores them in its fields, then
 * clears them again on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup requires the view to exist with the given type and reports the quoted field name if not.
 */
package com.dalritor.spider.ui.user.order.education.view;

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

public class EducationOrderActivity_ViewBinding implements Unbinder {
    private EducationOrderActivity target;

    @UiThread
    public EducationOrderActivity_ViewBinding(EducationOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EducationOrderActivity_ViewBinding(EducationOrderActivity target, View source) {
        this.target = target;

        target.educationOrderXcl = Utils.findRequiredViewAsType(source, R.id.education_order_xcl, "field 'educationOrderXcl'", ZRecyclerContentLayout.class);
        target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
        target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
        target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationOrderActivity target = this.target;
        // A second unbind throws, because target is nulled on the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields is what the activity's success() and fail() check for before
        // touching any view.
        target.educationOrderXcl = null;
        target.layoutErrorImageView = null;
        target.layoutErrorTextView = null;
        target.layoutErrorRelativeLayout = null;
    }
}
