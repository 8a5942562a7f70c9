package com.dalritor.spider.ui.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;

/**
 * Shows one web page (extra "url") under a title bar with the extra "title", or the page's own
 * title when there is none. The page closes the screen with RESULT_OK through "obj.popVc()"; the
 * screens that open it for a result wait for that.
 */
public class WebActivity extends BaseActivity {

    private TextView webTitleText;
    protected WebView webView;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.web_activity;
    }

    @Override
    protected void initView() {
        webTitleText = (TextView) findViewById(R.id.web_title_text);
        webView = (WebView) findViewById(R.id.output_value_web_view);
        findViewById(R.id.web_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initBeforeData() {
        final String title = getIntent().getStringExtra("title");
        webTitleText.setText(title);
        setWebViewSettings(webView.getSettings());
        webView.addJavascriptInterface(new JsInterface(), "obj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    webTitleText.setText(pageTitle);
                }
            }
        });
        String url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The page to show. */
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    public class JsInterface {
        /** The page is done (e.g. a "popVc=1" page after its order): close with RESULT_OK. */
        @JavascriptInterface
        public void popVc() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }
}
