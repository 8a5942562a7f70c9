/*
 * Connects RechargeActivity's @BindView fields and its one @OnClick method to the views of its
 * layout, and undoes that in unbind. The constructor looks up each id in the source view and
 * assigns it straight into the activity's package-visible fields, so those fields cannot be
 * private. Only recharge_choose_rl gets a listener. Its view is kept in view2131297306 so unbind
 * can detach it.
 */
package com.dalritor.spider.ui.user.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private RechargeActivity target;

    private View view2131297306;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // With no source given, ids are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.rechargeHeadMoneyTextView = Utils.findRequiredViewAsType(source, R.id.recharge_head_money_text_view, "field 'rechargeHeadMoneyTextView'", TextView.class);
        target.rechargeSelectTips1Tv = Utils.findRequiredViewAsType(source, R.id.recharge_select_tips1_tv, "field 'rechargeSelectTips1Tv'", TextView.class);
        target.rechargeSelectTips2Tv = Utils.findRequiredViewAsType(source, R.id.recharge_select_tips2_tv, "field 'rechargeSelectTips2Tv'", TextView.class);
        target.rechargeSelectTips3Tv = Utils.findRequiredViewAsType(source, R.id.recharge_select_tips3_tv, "field 'rechargeSelectTips3Tv'", TextView.class);
        target.rechargeSelectTips4Tv = Utils.findRequiredViewAsType(source, R.id.recharge_select_tips4_tv, "field 'rechargeSelectTips4Tv'", TextView.class);
        target.rechargeSelectTips5Tv = Utils.findRequiredViewAsType(source, R.id.recharge_select_tips5_tv, "field 'rechargeSelectTips5Tv'", TextView.class);
        target.rechargeSelectTips6Tv = Utils.findRequiredViewAsType(source, R.id.recharge_select_tips6_tv, "field 'rechargeSelectTips6Tv'", TextView.class);
        target.rechargeArrowsIv = Utils.findRequiredViewAsType(source, R.id.recharge_arrows_iv, "field 'rechargeArrowsIv'", ImageView.class);
        target.rechargeStateTv = Utils.findRequiredViewAsType(source, R.id.recharge_state_tv, "field 'rechargeStateTv'", TextView.class);
        target.rechargePayTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_pay_type_tv, "field 'rechargePayTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recharge_choose_rl, "field 'rechargeChooseRl' and method 'onViewClicked'");
        target.rechargeChooseRl = Utils.castView(view, R.id.recharge_choose_rl, "field 'rechargeChooseRl'", RelativeLayout.class);
        view2131297306 = view;
        // DebouncingOnClickListener drops clicks that follow one another too quickly before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rechargeBtnTv = Utils.findRequiredViewAsType(source, R.id.recharge_btn_tv, "field 'rechargeBtnTv'", TextView.class);
        target.rechargeEditText = Utils.findRequiredViewAsType(source, R.id.recharge_edit_text, "field 'rechargeEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        // Unbinding twice throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeHeadMoneyTextView = null;
        target.rechargeSelectTips1Tv = null;
        target.rechargeSelectTips2Tv = null;
        target.rechargeSelectTips3Tv = null;
        target.rechargeSelectTips4Tv = null;
        target.rechargeSelectTips5Tv = null;
        target.rechargeSelectTips6Tv = null;
        target.rechargeArrowsIv = null;
        target.rechargeStateTv = null;
        target.rechargePayTypeTv = null;
        target.rechargeChooseRl = null;
        target.rechargeBtnTv = null;
        target.rechargeEditText = null;

        // Detaches the listener, whose anonymous class holds the activity, so the view no longer
        // refers to it.
        view2131297306.setOnClickListener(null);
        view2131297306 = null;
    }
}
