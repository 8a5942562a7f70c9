/*
 * Activity shown as a centered, full-width dialog that either closes itself or opens the ticket
 * list screen. onCreate sets the layout, sizes the window, then lets initView wire both buttons
 * and call the empty initBeforeData hook.
 */
package com.dalritor.spider.ui.user.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;

public class CouponContentDialog extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_content_dialog);
        // Width fills the screen, height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    /**
     * Must run after setContentView, or findViewById would find no buttons.
     */
    protected void initView() {
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.tv_determine).setOnClickListener(this);
        initBeforeData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_determine:
                // This dialog is not finished here, so it remains in the back stack beneath the
                // ticket screen.
                startActivity(new Intent(this, MyTicketActivity.class));
                break;
        }
    }

    /**
     * Empty hook, run at the end of initView.
     */
    protected void initBeforeData() {

    }
}
