/*
 * Shows a web page in a WebView under a title bar, with the page and the title taken from the
 * "url" and "title" intent extras. initView finds both views, and initWebView sets the title,
 * starts loading and configures the WebView so that links open in the same view.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.widget.TopTabToolView;

public class ShopeH5Activity extends BaseActivity {
    private WebView webView;
    private String url = "";
    private String title = "";
    private TopTabToolView titleView;

    @Override
    protected int setMainLayout() {
        return R.layout.shopeh5_activity;
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.web_view);
        titleView = (TopTabToolView) findViewById(R.id.title_view);
        initWebView();
    }

    private void initWebView() {
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        url = getIntent().getExtras().getString("url");
        title = getIntent().getExtras().getString("title");
        titleView.setTitle(title);
        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();
        // Compatibility mode lets a secure page load some insecure content, following the
        // platform's mixed-content rules.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
        // 设置支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Wide viewport together with overview mode scales the page to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = 21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the request URL here and returning true keeps navigation inside this
                // WebView instead of handing it to another app.
                webView.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

    /**
     * Nothing is loaded here because initView already does all the work.
     */
    @Override
    protected void initBeforeData() {

    }
}
