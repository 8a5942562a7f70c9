/*
 * Serves as the WeChat SDK callback screen by extending Umeng's WXCallbackActivity. The
 * superclass's onCreate runs first, and then the a3_fragment layout is set as the screen content.
 */
package com.dalritor.spider.wxapi;

import android.os.Bundle;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    private IWXAPI iwxapi;
    private String unionid;
    private String openid;
    private TextView getUserInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a3_fragment);
    }
}
