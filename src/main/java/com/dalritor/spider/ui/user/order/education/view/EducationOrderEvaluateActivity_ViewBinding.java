/*
 * Butter Knife binding for EducationOrderEvaluateActivity: the constructor looks up each annotated
 * view by id and writes it into the activity's matching field, and unbind sets those fields back
 * to null. Binding has to run after the layout is set, since every lookup is required and fails
 * when its id is missing.
 */
package com.dalritor.spider.ui.user.order.education.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
 */
public class EducationOrderEvaluateActivity_ViewBinding implements Unbinder {
    private EducationOrderEvaluateActivity target;

    /**
     * Searches the whole window through its decor view, which contains the content view set from
     * the activity's layout.
     */
    @UiThread
    public EducationOrderEvaluateActivity_ViewBinding(EducationOrderEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EducationOrderEvaluateActivity_ViewBinding(EducationOrderEvaluateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is absent or the
        // view is not of the given class, so layout changes show up at binding time.
        target.tvEduOrderevaluateBtn = Utils.findRequiredViewAsType(source, R.id.tv_edu_orderevaluate_btn, "field 'tvEduOrderevaluateBtn'", TextView.class);
        target.rlEduOrderevaluateBottom = Utils.findRequiredViewAsType(source, R.id.rl_edu_orderevaluate_bottom, "field 'rlEduOrderevaluateBottom'", RelativeLayout.class);
        target.ivEduOrderevaluateLogo = Utils.findRequiredViewAsType(source, R.id.iv_edu_orderevaluate_logo, "field 'ivEduOrderevaluateLogo'", ImageView.class);
        target.tvEduOrderevaluateName = Utils.findRequiredViewAsType(source, R.id.tv_edu_orderevaluate_name, "field 'tvEduOrderevaluateName'", TextView.class);
        target.tvEduOrderevaluateAddress = Utils.findRequiredViewAsType(source, R.id.tv_edu_orderevaluate_address, "field 'tvEduOrderevaluateAddress'", TextView.class);
        target.rbEduOrderevaluate = Utils.findRequiredViewAsType(source, R.id.rb_edu_orderevaluate, "field 'rbEduOrderevaluate'", RatingBar.class);
        target.etEduOrderevaluate = Utils.findRequiredViewAsType(source, R.id.et_edu_orderevaluate, "field 'etEduOrderevaluate'", EditText.class);
        target.xclEduOrderevaluate = Utils.findRequiredViewAsType(source, R.id.xcl_edu_orderevaluate, "field 'xclEduOrderevaluate'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EducationOrderEvaluateActivity target = this.target;
        // A second unbind throws instead of quietly clearing an activity that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding keeps no hold on
        // the activity afterwards.
        this.target = null;

        // Only fields are reset here; this binding set no listeners that would need removing.
        target.tvEduOrderevaluateBtn = null;
        target.rlEduOrderevaluateBottom = null;
        target.ivEduOrderevaluateLogo = null;
        target.tvEduOrderevaluateName = null;
        target.tvEduOrderevaluateAddress = null;
        target.rbEduOrderevaluate = null;
        target.etEduOrderevaluate = null;
        target.xclEduOrderevaluate = null;
    }
}
