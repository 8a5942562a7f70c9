/*
 * Abstract base activity that fixes the startup order for subclasses and gathers shared helpers.
 * onCreate sets the layout from setMainLayout, binds views with ButterKnife, styles the status
 * bar, then calls initView and initBeforeData, so both hooks see bound views. Other methods cover
 * toasts, window dimming, dp conversion, page counts, WebView settings, empty and error
 * placeholders, and intents that open map apps or a chat session. onDestroy releases the
 * ButterKnife binding made in onCreate.
 */
package com.dalritor.spider.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.dalritor.baselibrary.widget.CustomToast;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.tool.StatusBarUtil;
import com.dalritor.spider.tool.UtilFileDB;

import java.net.URISyntaxException;

/**
 * 类别:     BaseActivity
 * 描述:    沉浸式BaseActivity
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Latest toast built by any showCustomToast overload; each call replaces it, and onDestroy
     * drops the reference.
     */
    CustomToast customToast;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; binding earlier would fail to find them.
        setContentView(setMainLayout());
        unbinder = ButterKnife.bind(this);
        setStatusBar();
        // initView runs before initBeforeData, so data loading can rely on the views set up there.
        initView(); //view初始化
        initBeforeData(); //加载数据
    }

    protected abstract int setMainLayout(); //绑定布局

    protected abstract void initView();      //初始化view

    protected abstract void initBeforeData(); //加载初始化数据

    /**
     * Starts pClass through openIntent, so a subclass overriding openIntent also changes this
     * path.
     */
    protected void openActivity(Class<?> pClass) {
        openIntent(new Intent(this, pClass));
    }

    protected void openIntent(Intent intent) {
        startActivity(intent);
    }

    //startActivityForResult 使用
    protected void openForResultActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * 自定义Toast
     *
     * @param content Toast显示内容
     */
    protected void showCustomToast(String content) {
        // This overload builds the toast with the application context, while the other two
        // overloads use the activity itself.
        customToast = new CustomToast(getApplicationContext(), content);
    }

    /**
     * 自定义Toast
     *
     * @param resource_id Toast显示内容
     */
    protected void showCustomToast(int resource_id) {
        String content = getResources().getString(resource_id);
        customToast = new CustomToast(this, content);
    }

    /**
     * 自定义Toast
     *
     * @param content  内容
     * @param duration 显示时间
     */
    protected void showCustomToast(String content, int duration) {
        customToast = new CustomToast(this, content, duration);
    }

    /**
     * 设置沉浸式
     */
    protected void setStatusBar() {
        // Runs from onCreate after binding, so an override may already use bound views.
        StatusBarUtil.setColor(this, getResources().getColor(android.R.color.white), 0);
        StatusBarUtil.setStatusBarTextColor(this);
    }

    /**
     * API 23+ lays out under the transparent status bar and switches to dark status bar icons; there
     * the top padding keeps pView's content below the bar.
     */
    protected void hideStatusBar(View pView) {
        // All four paddings are set, so any existing left, right and bottom padding on pView is
        // replaced by 0.
        if (pView != null && Build.VERSION.SDK_INT >= 23) {
            pView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        // Below API 21 the window is left unchanged; from 21 the window draws its own system bar
        // background, the translucent flag is cleared, and the bar is painted transparent.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent)); //透明
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Ceiling division giving the pages needed for totalsCount items at pagecount per page, e.g.
     * 21 and 10 give (21+9)/10 = 3, 20 and 10 give 2, and 0 items give 0. pagecount must be
     * non-zero or the division throws ArithmeticException.
     */
    public int getPageNumCount(int totalsCount, int pagecount) {
        return (totalsCount + pagecount - 1) / pagecount;
    }

    /**
     * Sizes view to full width and the system status bar height, read from the platform dimen
     * resource, falling back to 20 px when that resource is not found. The view's layout params
     * must be LinearLayout.LayoutParams, or the cast throws.
     */
    public void getStatusBar(View view) {
        int height = 20; // 默认是20
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        android.widget.LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) view
                .getLayoutParams();
        lp.width = android.widget.LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Applies one shared configuration to a WebView: JavaScript and DOM storage on, zoom support
     * off, wide viewport with overview mode, a 25 MB app cache, and file access allowed.
     */
    protected void setWebViewSettings(WebSettings webSettings) {
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.supportMultipleWindows();
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(25 * 1024 * 1024);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSavePassword(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setAllowFileAccess(true);

        // Cache mode is picked once, when the settings are applied: offline it serves cached
        // content even if stale and only goes to the network when nothing is cached; online it
        // follows normal HTTP caching rules.
        if (!NetUtils.isNetworkAvailable(this)) {
            webSettings.setCacheMode(android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        }
    }

    /**
     * Returns a new vertical manager on each call whose canScrollVertically is false, so the
     * RecyclerView it is set on does not scroll vertically by itself.
     */
    public LinearLayoutManager getLinearLayoutManager() {
        return new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * Lowers the whole window's alpha to 0.6 and sets the dim-behind flag; setBgwrite reverses
     * both, so the two calls should be paired.
     */
    public void setBgBlack() {
        //设置背景
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.6f;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setBgwrite() {

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 把密度dip转成像素px
     */
    public int dip2px(float f) { //动态获取密度 转换
        // Scales by display density and adds 0.5 before truncating, rounding to nearest for
        // positive input, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        final float dis = getResources().getDisplayMetrics().density;
        return (int) (f * dis + 0.5f);
    }

    /**
     * Returns false for a null or empty name without a lookup; otherwise true when PackageManager
     * knows the package, where GET_UNINSTALLED_PACKAGES also counts packages removed with their
     * data kept, and false on NameNotFoundException.
     */
    public boolean checkApkExist(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Maps a BaseModel error code to a placeholder image and message; the first four codes share
     * one image, and any code not listed falls to the server-error image and text. imgerror and
     * errortext must be non-null, while a null rellayerrorview is skipped and a non-null one is
     * made visible.
     */
    public void dealErrorHint(int errorcode, ImageView imgerror, TextView errortext, RelativeLayout rellayerrorview) {
        switch (errorcode) {
            case BaseModel.ERROR_NO_FOOTPRINT:
                imgerror.setImageResource(R.drawable.page_no_msg);
                errortext.setText("暂无足迹");
                break;
            case BaseModel.ERROR_NO_COLLECT:
                imgerror.setImageResource(R.drawable.page_no_msg);
                errortext.setText("暂无收藏");
                break;
            case BaseModel.ERROR_NO_MSG:
                imgerror.setImageResource(R.drawable.page_no_msg);
                errortext.setText("暂无消息");
                break;
            case BaseModel.ERROR_NO_DATA:
                imgerror.setImageResource(R.drawable.page_no_msg);
                errortext.setText("暂无数据");
                break;
            case BaseModel.ERROR_NO_TICKET:
                imgerror.setImageResource(R.drawable.page_no_ticket);
                errortext.setText("暂无优惠券");
                break;
            case BaseModel.ERROR_NO_ORDER:
                imgerror.setImageResource(R.drawable.page_no_order);
                errortext.setText("暂无订单");
                break;
            case BaseModel.ERROR_INTERNET:
                imgerror.setImageResource(R.drawable.page_error_internet);
                errortext.setText("网络异常");

                break;
            default:
                imgerror.setImageResource(R.drawable.page_error_server);
                errortext.setText("服务器异常");
                break;
        }
        if (rellayerrorview != null) {
            rellayerrorview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the baidumap geocoder URI for addrs through an implicit intent; exceptions, such as no
     * app handling the scheme, are printed rather than thrown.
     */
    public void goToBaiDu(String addrs) { //百度 搜索
        try {
            Intent intent = new Intent();
            intent.setData(Uri
                    .parse("baidumap://map/geocoder?src=openApiDemo&address="+addrs));
            startActivity(intent); //启动调用
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The URI puts latitude first, so dlon 116.4 and dlat 39.9 become location=39.9,116.4; dname
     * fills both title and content. Unlike the address overload, a failure to start the activity
     * is not caught here.
     */
    public void goToBaiDu(String dname, double dlon, double dlat) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/marker?location=" + dlat + "," + dlon + //坐标

                "&title=" + dname +     //名称
                "&content=" + dname +       //内容

                "&traffic=on&src=andr.baidu.openAPIdemo"));
        startActivity(intent);
    }

    /**
     * Parses the androidamap viewMap URI into an intent with Intent.getIntent, passing dlat and
     * dlon as lat and lon and dname as poiname.
     */
    public void goToGaode(String dname, double dlon, double dlat) { //高德 搜索

        Intent intent = null;
        try {
            intent = Intent
                   .getIntent("androidamap://viewMap?sourceApplication=address&lat="
                            + dlat + "&lon=" + dlon + "&poiname=" + dname);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * Builds an androidamap route URI with dname as the destination and dev and t fixed at 0, and
     * sets the intent's package so only that app can resolve it.
     */
    public void goToGaode(String dname) { //高德 导航
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append("amap");
        stringBuffer.append("&dname=").append(dname);
        stringBuffer.append("&dev=").append(0).append("&t=").append(0);
        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * Opens a qqmap drive route to daddr with an empty tocoord; as in the baidumap address
     * overload, exceptions are printed, not thrown.
     */
    public void goToTengXun(String daddr) { //腾讯 路线规划

        try {

            String url = "qqmap://map/routeplan?type=drive&to=" + daddr + "&tocoord=,&policy=2&referer=myapp";

            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes from the current location to dname, with tocoord given as latitude then longitude;
     * start failures are not caught here.
     */
    public void goToTengXun(String dname, double dlon, double dlat) { //腾讯 导航

        Intent intent = new Intent();
        intent.setData(Uri
                .parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to="+ dname + "&tocoord="+dlat+","+dlon+"&referer=工商联"));
        startActivity(intent);
    }

    /*
     * 登录云信后发起单聊
     * imAccid 对方的云信账号
     * */
    public void toIM(String imAccid) {
        // Logs in to NimUIKit on every call with the account and token stored in UtilFileDB plus
        // the app key, and opens the peer-to-peer chat with imAccid only from the success
        // callback, after setting the kit's current account.
        NimUIKit.login(new LoginInfo(UtilFileDB.IMACCID(), UtilFileDB.IMTOKEN(), "YOUR_NIM_APP_KEY"), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                NimUIKit.setAccount(param.getAccount());

                    NimUIKit.startP2PSession(BaseActivity.this, imAccid); //发起聊天

            }

            @Override
            public void onFailed(int code) {
                // A failure shows the numeric code; an exception shows only a generic message.
                showCustomToast("错误：" + code);
            }

            @Override
            public void onException(Throwable exception) {
                showCustomToast("错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate always binds, so unbinder is set by now; this releases the view references
        // ButterKnife holds.
        unbinder.unbind(); //解绑butterknif
        if(customToast != null){
            customToast = null;
        }
    }
}
