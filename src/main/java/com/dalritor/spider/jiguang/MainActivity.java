/*
 * Builds its whole screen in code, with no layout file: a single padded text view showing this
 * device's push registration id.
 */
package com.dalritor.spider.jiguang;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush test screen (TestListActivity's "极光"): shows this device's push registration id.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setPadding(30, 30, 30, 30);
        // Read once in onCreate; the text does not change if the id becomes available or changes
        // later.
        textView.setText("RegistrationID：" + JPushInterface.getRegistrationID(this));
        setContentView(textView);
    }
}
