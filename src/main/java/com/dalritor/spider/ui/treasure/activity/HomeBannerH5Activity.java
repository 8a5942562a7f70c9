/*
 * Shows a web page in a WebView, with the address and title taken from the webUrl and webTitle
 * intent extras. Only http and https addresses are loaded, both for the first page and for links
 * followed inside it; anything else is dropped.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.net.Uri;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.widget.TopTabToolView;

public class HomeBannerH5Activity extends BaseActivity {
    private WebView webView;
    private TopTabToolView titleView;
    private String url="";
    private String title="";

    @Override
    protected int setMainLayout() {
        return R.layout.shopeh5_activity;
    }

    @Override
    protected void initView() {
        webView=findViewById(R.id.web_view);
        titleView=findViewById(R.id.title_view);
        initWebView();
    }

    private void initWebView() {
        url=getIntent().getExtras().getString("webUrl");
        title=getIntent().getExtras().getString("webTitle");
        titleView.setTitle(title);
        WebSettings settings=webView.getSettings();
        // Mixed content follows the WebView's compatibility mode instead of always blocking or
        // always allowing insecure subresources on secure pages.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        //支持javascript
        settings.setJavaScriptEnabled(true);
        //优先级别
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 将图片调整到适合webView的大小
        settings.setUseWideViewPort(true);
        // 将网页加载到适合显示的大小
        settings.setLoadWithOverviewMode(true);
        //显示放大控件
        settings.setSupportZoom(true);
        //显示控制器
        settings.setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient(){
            @RequiresApi(api = 21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This override takes a WebResourceRequest, which exists from API 21 on, hence the
                // annotation.
                String target = request.getUrl().toString();
                if (isWebUrl(target)) {
                    webView.loadUrl(target);
                }
                // Returning true means WebView never navigates by itself: web links are reloaded
                // here, and other schemes such as tel: are simply ignored.
                return true;
            }
        });
        if (isWebUrl(url)) {
            webView.loadUrl(url);
        }

    }

    private static boolean isWebUrl(String value) {
        if (value == null) return false;
        // Schemes are compared without case, so HTTPS passes too; a relative path has no scheme
        // and is rejected.
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void initBeforeData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources when the screen is destroyed.
        webView.destroy();
    }


}
