/*
 * Butter Knife binding for EducationOrderResultActivity: it assigns fifteen view fields by id and
 * routes clicks on the tv_commend view to the activity's onViewClicked. unbind clears those
 * fields, removes that click listener and forgets the view, and may run only once.
 */
package com.dalritor.spider.ui.user.order.education.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class EducationOrderResultActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private EducationOrderResultActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity has no field for this view.
     */
    private View tvCommendView;

    @UiThread
    public EducationOrderResultActivity_ViewBinding(EducationOrderResultActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EducationOrderResultActivity_ViewBinding(final EducationOrderResultActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing from the inflated
        // layout or the view has another type.
        target.tvMackCode = Utils.findRequiredViewAsType(source, R.id.tv_mack_code, "field 'tvMackCode'", TextView.class);
        target.ivCoureIcon = Utils.findRequiredViewAsType(source, R.id.iv_coure_icon, "field 'ivCoureIcon'", ZQRoundOvalImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
        target.tvMackNumber = Utils.findRequiredViewAsType(source, R.id.tv_mack_number, "field 'tvMackNumber'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTabToolView.class);
        target.stvName = Utils.findRequiredViewAsType(source, R.id.stv_name, "field 'stvName'", SpannableTextView.class);
        target.stvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.stv_phone_number, "field 'stvPhoneNumber'", SpannableTextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.llLinear1 = Utils.findRequiredViewAsType(source, R.id.ll_linea1, "field 'llLinear1'", LinearLayout.class);
        target.tv_education_bottom_content = Utils.findRequiredViewAsType(source, R.id.tv_education_bottom_content, "field 'tv_education_bottom_content'", TextView.class);
        // The description names the target method, so a missing tv_commend view fails with a
        // message that points at onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_commend, "method 'onViewClicked'");
        tvCommendView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks; the clicked view is passed on
        // so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EducationOrderResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second unbind throws above instead of running again.
        this.target = null;

        target.tvMackCode = null;
        target.ivCoureIcon = null;
        target.tvCourseName = null;
        target.tvCourseTime = null;
        target.tvMackNumber = null;
        target.tvAddress = null;
        target.linear = null;
        target.title = null;
        target.stvName = null;
        target.stvPhoneNumber = null;
        target.ivIcon = null;
        target.tvState = null;
        target.tvExplain = null;
        target.llLinear1 = null;
        target.tv_education_bottom_content = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the activity after unbind.
        tvCommendView.setOnClickListener(null);
        tvCommendView = null;
    }
}
