/*
 * Shows a bundled HTML page in a WebView behind a loading placeholder. initView reads a stored
 * location map. initBeforeData configures the WebView, registers JsInterface as "obj", loads the
 * asset page aa.html and installs a client that swaps the placeholder for the WebView when a page
 * finishes. An exception during setup switches to the error panel, and onDestroy tears the WebView
 * down.
 */
package com.dalritor.spider.ui.test;

import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.UtilFileDB;

import java.util.Map;

public class Weab extends BaseActivity {


    @BindView(R.id.load_failure_onclick)
    LinearLayout loadFailureOnclick;
    @BindView(R.id.load_failure_error)
    LinearLayout loadFailureError;
    @BindView(R.id.started_gif)
    ImageView startedGif;
    @BindView(R.id.web_started)
    LinearLayout webStarted;
    @BindView(R.id.output_value_web_view)
    WebView outputValueWebView;
    /**
     * Location entries read from UtilFileDB when the view is set up.
     */
    Map<String, String> mapLnt;

    @Override
    protected void initView() {
        mapLnt = UtilFileDB.SELETEAmapLocation();
    }

    @Override
    protected void initBeforeData() {
        try {
            //隐藏滚动条
            outputValueWebView.setHorizontalScrollBarEnabled(false);// Hide the horizontal scrollbar.
            outputValueWebView.setVerticalScrollBarEnabled(false);// Hide the vertical scrollbar.
            /* webSettings参数设置 */
            WebSettings webSettings = outputValueWebView.getSettings();
            // The settings object belongs to this WebView, so changes made through it apply to the
            // pages loaded below.
            setWebViewSettings(webSettings);
            /* 注入jS方法 */
            outputValueWebView.addJavascriptInterface(new JsInterface(), "obj");
            /* 跳转 */
            outputValueWebView.loadUrl("file:///android_asset/aa.html");

            outputValueWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.i("aaan", url);
                    // Every navigation reloads in this same WebView. Returning true tells WebView
                    // the app handled it, so no outside app is asked to open the URL.
                    outputValueWebView.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // onPageFinished fires after the first page loads and again after each later
                    // one, hiding the placeholder and showing the WebView each time.
                    webStarted.setVisibility(View.GONE);
                    outputValueWebView.setVisibility(View.VISIBLE);
                }


            });

        } catch (Exception ex) {
            // Any setup exception leaves the error panel visible instead of a blank WebView.
            showUiFailureError();
        }
    }


    /**
     * Error state: the error panel is shown and both the WebView and the loading placeholder are
     * hidden.
     */
    private void showUiFailureError() {
        loadFailureError.setVisibility(View.VISIBLE);
        outputValueWebView.setVisibility(View.GONE);
        webStarted.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (outputValueWebView != null) {
            // Child views are removed before destroy() releases the WebView.
            outputValueWebView.removeAllViews();
            outputValueWebView.destroy();
        }
    }

    public class JsInterface {
        @JavascriptInterface
        public void jumpSeach() {
        }

    }

    @Override
    protected int setMainLayout() {
        return R.layout.web_activity;
    }


}
