/*
 * Wires ImmediateReservationActivity's annotated fields to views found under a root view: the
 * activity's decor view, or one passed in. Seven views also get click listeners that forward to
 * onViewClicked. Each lookup goes through findRequiredView, which throws when an id is missing or
 * has the wrong type, so the layout must already be set. unbind nulls every field and removes the
 * seven listeners; a second call throws.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class ImmediateReservationActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here means bindings are already cleared.
     */
    private ImmediateReservationActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View ivMinusView;
    private View ivPlusView;
    private View tvSirView;
    private View tvMadamView;
    private View tvMakeCourseView;
    private View tvBuyCourseView;
    private View llMealTimeView;


    @UiThread
    public ImmediateReservationActivity_ViewBinding(ImmediateReservationActivity target) {
        // Uses the window's decor view as the root to search for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImmediateReservationActivity_ViewBinding(final ImmediateReservationActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception thrown when the id is missing or
        // the view is not a ZQRoundOvalImageView.
        target.zivIcon = Utils.findRequiredViewAsType(source, R.id.ziv_icon, "field 'zivIcon'", ZQRoundOvalImageView.class);
        // Found once, then cast for the field and given a listener, so field and click share one
        // view.
        View ivMinusView = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
        target.ivMinus = Utils.castView(ivMinusView, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
        this.ivMinusView = ivMinusView;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
        // released on the main thread, so a quick double tap reaches onViewClicked once.
        ivMinusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ivPlusView = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
        target.ivPlus = Utils.castView(ivPlusView, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        this.ivPlusView = ivPlusView;
        ivPlusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only looked up and cast.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        View tvSirView = Utils.findRequiredView(source, R.id.tv_sir, "field 'tvSir' and method 'onViewClicked'");
        target.tvSir = Utils.castView(tvSirView, R.id.tv_sir, "field 'tvSir'", TextView.class);
        this.tvSirView = tvSirView;
        tvSirView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvMadamView = Utils.findRequiredView(source, R.id.tv_madam, "field 'tvMadam' and method 'onViewClicked'");
        target.tvMadam = Utils.castView(tvMadamView, R.id.tv_madam, "field 'tvMadam'", TextView.class);
        this.tvMadamView = tvMadamView;
        tvMadamView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // Reservation button; its click posts the booking through onViewClicked.
        View tvMakeCourseView = Utils.findRequiredView(source, R.id.tv_make_course, "field 'tvMakeCourse' and method 'onViewClicked'");
        target.tvMakeCourse = Utils.castView(tvMakeCourseView, R.id.tv_make_course, "field 'tvMakeCourse'", TextView.class);
        this.tvMakeCourseView = tvMakeCourseView;
        tvMakeCourseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View tvBuyCourseView = Utils.findRequiredView(source, R.id.tv_buy_course, "field 'tvBuyCourse' and method 'onViewClicked'");
        target.tvBuyCourse = Utils.castView(tvBuyCourseView, R.id.tv_buy_course, "field 'tvBuyCourse'", TextView.class);
        this.tvBuyCourseView = tvBuyCourseView;
        tvBuyCourseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", Switch.class);
        // Meal-time row; its click opens the slot dialog through onViewClicked.
        View llMealTimeView = Utils.findRequiredView(source, R.id.ll_meal_time, "field 'llMealTime' and method 'onViewClicked'");
        target.llMealTime = Utils.castView(llMealTimeView, R.id.ll_meal_time, "field 'llMealTime'", LinearLayout.class);
        this.llMealTimeView = llMealTimeView;
        llMealTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumberOfMeals = Utils.findRequiredViewAsType(source, R.id.tv_number_of_meals, "field 'tvNumberOfMeals'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        target.tvipeoMind = Utils.findRequiredViewAsType(source, R.id.tv_ipeoMind, "field 'tvipeoMind'", TextView.class);
        target.tvSelectTiem = Utils.findRequiredViewAsType(source, R.id.tv_select_tiem, "field 'tvSelectTiem'", TextView.class);
        target.llPrivateRoom = Utils.findRequiredViewAsType(source, R.id.ll_privateRoom, "field 'llPrivateRoom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared before the fields are nulled.
        ImmediateReservationActivity target = this.target;
        // Makes a second unbind fail loudly instead of touching a released activity.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be released after unbinding.
        target.zivIcon = null;
        target.ivMinus = null;
        target.ivPlus = null;
        target.tvName = null;
        target.tvStoreName = null;
        target.tvSir = null;
        target.tvMadam = null;
        target.tvPhoneNum = null;
        target.tvRemark = null;
        target.tvMakeCourse = null;
        target.tvBuyCourse = null;
        target.linear = null;
        target.switchView = null;
        target.llMealTime = null;
        target.tvNumberOfMeals = null;
        target.tvAddress = null;
        target.etPhone = null;
        target.etName = null;
        target.edRemark = null;
        target.tvipeoMind = null;
        target.tvSelectTiem = null;
        target.llPrivateRoom = null;

        // Detaches each listener so the views no longer hold the anonymous classes that point at
        // the activity.
        ivMinusView.setOnClickListener(null);
        ivMinusView = null;
        ivPlusView.setOnClickListener(null);
        ivPlusView = null;
        tvSirView.setOnClickListener(null);
        tvSirView = null;
        tvMadamView.setOnClickListener(null);
        tvMadamView = null;
        tvMakeCourseView.setOnClickListener(null);
        tvMakeCourseView = null;
        tvBuyCourseView.setOnClickListener(null);
        tvBuyCourseView = null;
        llMealTimeView.setOnClickListener(null);
        llMealTimeView = null;
    }
}
