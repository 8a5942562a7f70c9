/*
 * Location test screen. onCreate makes a padded TextView the whole content, configures an AMap
 * client for a single fix and starts it. onLocationChanged then writes either the place and
 * coordinates or the error code and its text into that view, and onDestroy releases the client.
 */
package com.dalritor.spider.ui.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Location test screen (TestListActivity's "定位"): locates once with AMap and shows the result.
 */
public class A extends AppCompatActivity implements AMapLocationListener {
    private TextView textView;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because the location callback writes into it later.
        textView = new TextView(this);
        textView.setPadding(30, 30, 30, 30);
        textView.setText("定位中...");
        setContentView(textView);
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Asks for a single location result instead of repeated updates.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        // The listener is registered before startLocation so that the result has somewhere to go.
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An error code of 0 means success; any other value goes to the failure branch, which
        // shows the code and the error text.
        if (aMapLocation.getErrorCode() == 0) {
            // Province, city and district are joined without separators, followed by latitude and
            // longitude on separate lines.
            textView.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict()
                    + "\n纬度：" + aMapLocation.getLatitude() + "\n经度：" + aMapLocation.getLongitude());
        } else {
            textView.setText("定位失败：" + aMapLocation.getErrorCode() + " " + aMapLocation.getErrorInfo());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the client created in onCreate, so it does not outlive the activity.
        locationClient.onDestroy();
    }
}
