package com.dalritor.spider.tool;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down on the "get code" button after an SMS code was asked for: the button shows the
 * seconds left and can't be tapped until the time is up. Screens ask for a new code only while
 * the button reads "获取验证码", the text it gets back at the end.
 */
public class TimeCount extends CountDownTimer {

    private final TextView mView;

    public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        mView = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mView.setClickable(false);
        mView.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mView.setText("获取验证码");
        mView.setClickable(true);
    }
}
