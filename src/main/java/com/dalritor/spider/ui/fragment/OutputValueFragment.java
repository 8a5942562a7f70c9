/*
 * Shows a server web page in a WebView, passing the logged-in user ID and the stored longitude and
 * latitude as query parameters, and lets the page's JavaScript call back into the app through an
 * object exposed as "obj". The location map is filled in initView and read in initBeforeData, so
 * initView has to run first. A loading panel stays visible until a page finishes, then the WebView
 * takes its place; any exception during setup shows the failure panel instead. A search started
 * from the page returns a name through onActivityResult, which opens a second web screen with that
 * name encoded into its query.
 */
package com.dalritor.spider.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.UnicodeUtil;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.treasure.SearchActivity;
import com.dalritor.spider.ui.web.WebActivity;

import java.util.Map;

public class OutputValueFragment extends BaseFragment {

    @BindView(R.id.started_gif)
    ImageView startedGif;
    @BindView(R.id.web_started)
    LinearLayout webStarted;
    @BindView(R.id.output_value_web_view)
    WebView outputValueWebView;
    @BindView(R.id.load_failure_error)
    LinearLayout loadFailureError;
    @BindView(R.id.load_failure_onclick)
    LinearLayout loadFailureOnclick;
    Map<String,String> mapLnt;

    @Override
    protected void initView() {
        // Expected to hold "Longitude" and "Latitude" keys; a missing key gives null, which string
        // concatenation writes into the URL as the text "null".
        mapLnt = UtilFileDB.SELETEAmapLocation();
    }

    @Override
    protected void initBeforeData() {
        try {

            outputValueWebView.setHorizontalScrollBarEnabled(false);
            outputValueWebView.setVerticalScrollBarEnabled(false);
            setWebViewSettings(outputValueWebView.getSettings());
            // Registered before loadUrl because an added interface only takes effect on the next
            // page load, so the first page can already call obj.
            outputValueWebView.addJavascriptInterface(new JsInterface(),"obj");
            outputValueWebView.loadUrl
                    ("http://192.168.0.44:1010?userID="+ UtilFileDB.LOGINUID()
                            +"&longitude="+mapLnt.get("Longitude")
                            +"&latitude="+mapLnt.get("Latitude")
                    );
            outputValueWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link is loaded inside this same WebView, and returning true tells
                    // WebView the app has handled it, so navigation never leaves for an external
                    // browser.
                    outputValueWebView.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Runs after every finished page, not just the first; hiding and showing again
                    // has no further effect.
                    webStarted.setVisibility(View.GONE);
                    outputValueWebView.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            // Any failure during setup, for example a null location map throwing on get, leaves
            // only the error panel visible.
            showUiFailureError();
        }
    }
    public class JsInterface{

        @JavascriptInterface
        public void jumpSeach(){
            Intent intent = new Intent(getActivity(),SearchActivity.class);
            intent.putExtra("indexsearch",1);
            // Request code 1 is the value onActivityResult checks to recognize this search's
            // result.
            startActivityForResult(intent,1);
        }
        @JavascriptInterface
        public void showMenu(){
            // Only a MainFragment host reacts; under any other activity the call does nothing.
            if ( getActivity() instanceof MainFragment ){
                MainFragment mainFragment = (MainFragment) getActivity();
                mainFragment.changeBottomBarShow(true);
            }

        }
        @JavascriptInterface
        public void hideMenu(){
        }
    }
    protected void setWebViewSettings(WebSettings settings) {
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setJavaScriptEnabled(true);// 设置能够解析Javascript
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(false);//不支持缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.supportMultipleWindows();//多窗口
        settings.setAppCacheMaxSize(1024 * 1024 * 25);//设置缓冲大小，我设的是25M
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 设置渲染优先级
        settings.setSavePassword(true);
        settings.setAppCacheEnabled(true);
        settings.setSaveFormData(true); // 保存表单数据
        settings.setDomStorageEnabled(true);//开启DOM storage API功能
        // 本地加载顺序  缓存》网络
        if (!NetUtils.isNetworkAvailable(getActivity())) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//如果有缓存就加载缓存
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认模式cache，在可能的情况下使用缓存
        }
    }

    private void showUiFailureError(){

        loadFailureError.setVisibility(View.VISIBLE);
        outputValueWebView.setVisibility(View.GONE);
        webStarted.setVisibility(View.GONE);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.output_value_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search request opens the web screen; cancelled or other
        // requests are ignored.
        if ( requestCode == 1 ){
            if ( resultCode == Activity.RESULT_OK ){
                String infoName = data.getStringExtra("infoName");
                startActivity(WebActivity.
                        newIntent(getActivity(),"http://192.168.0.44:1010?userID="+ UtilFileDB.LOGINUID()
                        +"&infoName="+UnicodeUtil.gbEncoding(infoName)));
            }
        }
    }

    public void onBackPress(){
        // Back navigation is handed to the page's own goBack function instead of the WebView
        // history, and the returned value is discarded.
        outputValueWebView.evaluateJavascript("goBack()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }
}
