package com.dalritor.spider.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalritor.spider.R;

/**
 * The course screens' booking notice. It is the call dialog's panel with a booking title: the text
 * given (or a default notice) and one button that closes it.
 */
public class MakeAnAppointmentCourseDialog extends CallPhoneDialog {

    private final String mMessage;

    public MakeAnAppointmentCourseDialog(String message, Context context) {
        super(message, context);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleView.setText("预约课程");
        mContentView.setText(TextUtils.isEmpty(mMessage) ? "请联系商家预约上课时间" : mMessage);
        mOkView.setText("知道了");
        findViewById(R.id.tv_call_phone_cancel).setVisibility(View.GONE);
    }
}
