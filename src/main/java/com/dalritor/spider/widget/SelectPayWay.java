/*
 * A bottom-anchored payment-method picker dialog with four tappable rows, each tied to a radio
 * button and an integer code. The constructor's payWayId decides the first selection; row taps
 * then update the shared isChecked code and pay label and keep one button checked. The pay button
 * hands the current code and label to the registered OnCheckedListener and cancels the dialog,
 * while the close icon cancels without calling it.
 */
package com.dalritor.spider.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalritor.spider.R;

public class SelectPayWay extends Dialog {

    /**
     * Selected method code, 0 to 3 as set by the row handlers below; the default 3 matches the
     * first row.
     */
    private int isChecked = 3;
    /**
     * Label reported alongside isChecked; every assignment pairs it with the matching code.
     */
    private String pay = "蛛网账户支付";
    private OnCheckedListener onCheckedListener ;
    private int payWayId;

    public SelectPayWay(@NonNull Context context , int payWayId) {
        super(context, R.style.TransparencyDialog);
        this.payWayId = payWayId ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pay_way);
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    private void initView() {
        final View llLinear = findViewById(R.id.ll_linear);
        final RadioButton rbZhuwang = (RadioButton) findViewById(R.id.rb_zhuwang);
        final RadioButton rbBank = (RadioButton) findViewById(R.id.rb_bank);
        final RadioButton rbWechat = (RadioButton) findViewById(R.id.rb_wechat);
        final RadioButton rbZhifubao = (RadioButton) findViewById(R.id.rb_zhifubao);
        final LinearLayout llLinearFour = (LinearLayout) findViewById(R.id.ll_linear_four);
        final LinearLayout llLinearThree = (LinearLayout) findViewById(R.id.ll_linear_three);
        final LinearLayout llLinearTwo = (LinearLayout) findViewById(R.id.ll_linear_two);
        final LinearLayout llLinearOne = (LinearLayout) findViewById(R.id.ll_linear_one);
        TextView tvGoToThePayment = (TextView) findViewById(R.id.tv_go_to_the_payment);
        tvGoToThePayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnCheckedListener must have been called before this tap, since the listener
                // is used without a null check.
                onCheckedListener.onCheckedListener(isChecked, pay);
                SelectPayWay.this.cancel();
            }
        });
        ImageView ivCancel = (ImageView) findViewById(R.id.iv_cancel_dialog);

        ViewGroup.LayoutParams layoutParams = llLinear.getLayoutParams();
        // Stretches the content container to the full screen width in pixels, so the
        // bottom-anchored sheet spans edge to edge.
        layoutParams.width = llLinear.getResources().getDisplayMetrics().widthPixels;
        llLinear.setLayoutParams(layoutParams);

        /**
         * 设置自定义样式
         */
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        // payWayId pre-checks a button. For 0, 1 and 2 isChecked and pay are set to match it;
        // otherwise they keep their defaults until a row is tapped. Both -1 and 3 select the
        // account option; any other value leaves every button unchecked.
        switch (payWayId){
            case -1:
                rbZhuwang.setChecked(true);
                break;
            case 0:
                rbZhifubao.setChecked(true);
                isChecked = 0;
                pay = "支付宝支付";
                break;
            case 1:
                rbWechat.setChecked(true);
                isChecked = 1;
                pay = "微信支付";
                break;
            case 2:
                rbBank.setChecked(true);
                isChecked = 2;
                pay = "银行卡支付";
                break;
            case 3:
                rbZhuwang.setChecked(true);
                break;
        }

        llLinearOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row handler sets the code and label, checks its own button and clears the
                // other three by hand so only one stays checked. Rows map to codes as one to 3,
                // two to 2, three to 1 and four to 0.
                isChecked = 3;
                pay = "蛛网账户支付";
                rbZhuwang.setChecked(true);
                rbBank.setChecked(false);
                rbWechat.setChecked(false);
                rbZhifubao.setChecked(false);
            }
        });
        llLinearTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = 2;
                pay = "银行卡支付";
                rbBank.setChecked(true);
                rbZhuwang.setChecked(false);
                rbWechat.setChecked(false);
                rbZhifubao.setChecked(false);
            }
        });
        llLinearThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = 1;
                pay = "微信支付";
                rbWechat.setChecked(true);
                rbZhuwang.setChecked(false);
                rbBank.setChecked(false);
                rbZhifubao.setChecked(false);
            }
        });
        llLinearFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = 0;
                pay = "支付宝支付";
                rbZhifubao.setChecked(true);
                rbZhuwang.setChecked(false);
                rbBank.setChecked(false);
                rbWechat.setChecked(false);
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling here skips the listener, so the caller receives no selection.
                SelectPayWay.this.cancel();
            }
        });
    }

    /**
     * Can be called after the dialog is shown, because the listener is read only when the pay
     * button is tapped.
     */
    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    private void initEvent() {

    }
    /**
     * Reports the chosen method code and its display label once, when the pay button is tapped.
     */
    public interface OnCheckedListener{
        void onCheckedListener(int isChecked, String pay);
    }
}
