/*
 * Runs the gold-mine screen. It loads a share list and banner images from one POST request, shows
 * the entries in a ListView and lets each one be shared to WeChat or WeChat Moments. initView
 * reads the cached AgreementInfo, which supplies the rules page URL and the share link, and fixed
 * URLs are used when it is absent. initBeforeData sends the request and shows a wait dialog.
 * onSuceess fills the list and the banner and keeps the result in goldMineInfo, which the share
 * and banner-click handlers read later. onStop halts the banner's auto-play and onRestart resumes
 * it.
 */
package com.dalritor.spider.ui.home.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.baselibrary.tool.ApiException;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.bean.home.GoldMineInfo;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.ui.web.WebViewActivity;
import com.dalritor.spider.widget.DialogHelper;
import com.dalritor.spider.widget.TopTabToolView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 金矿界面
 */
public class GoldMineActivity<T> extends BaseActivity implements OnDataListener<T>, OnBannerListener {
    @BindView(R.id.banner_gold_mine)
    Banner bannerMine;
    @BindView(R.id.lv_mine_list)
    ListView lvMineList;
    Api api;
    @BindView(R.id.tab_title)
    TopTabToolView tab_title;
    MineModelImpl mineModel;
    private ProgressDialog progressDialog;
    private Handler handler;
    GoldMineAdapter goldMineAdapter;
    /**
     * Holds the last successful response; the item share handler and OnBannerClick index into its
     * lists by position.
     */
    GoldMineInfo goldMineInfo;
    AgreementInfo agreementInfo;

    @Override
    protected void initView() {
        bannerMine.setDelayTime(4000);
        // Cached agreement data that may be null; the rules button and the share link both fall
        // back to fixed URLs when it or its fields are missing.
        agreementInfo = (AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5");
        tab_title.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoldMineActivity.this, AgeementWebViewActivity.class);
                // A null getData() throws inside the try, and the catch then uses the same fixed
                // rules URL as the null case.
                try {
                    if(agreementInfo!=null){
                        intent.putExtra("url", agreementInfo.getData().getGold());
                    }else{
                        intent.putExtra("url", "http://pages.example/mobile/mine-rules");
                    }
                }catch (Exception e){
                    intent.putExtra("url", "http://pages.example/mobile/mine-rules");
                }
                intent.putExtra("title", "金矿规则");
                openIntent(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        mineModel = new MineModelImpl();
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(GoldMineActivity.this, "数据加载中...");
        // Mode 1 with the "gold" share parameters; the result comes back through onSuceess or
        // onError on this activity.
        mineModel.requestPostHeadersModel(1, "http://backend.example/api/share", api.showHttpMineShare("gold"), api.showHeadersToken(), this);
        progressDialog.show();
    }

    @Override
    public void onSuceess(T data) {
        if (data instanceof GoldMineInfo) {
            // The dialog is closed 1.5 s after any GoldMineInfo arrives, whether or not its code
            // is 200.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            }, 1500);
            goldMineInfo = (GoldMineInfo) data;
            if (goldMineInfo.getCode() == 200) {
                // An empty comment list leaves the ListView without an adapter, so no rows or
                // share buttons appear.
                if (goldMineInfo.getData().getComment().size() > 0) {
                    goldMineAdapter = new GoldMineAdapter(this, goldMineInfo.getData().getComment());
                    lvMineList.setAdapter(goldMineAdapter);
                    goldMineAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                        @Override
                        public void onItemClick(View view, int position) {
                            String shareUrl;
                            // The row's own image URL becomes the share thumbnail.
                            UMImage image = new UMImage(GoldMineActivity.this, goldMineInfo.getData().getComment().get(position).getImgUrl());
                            // The cached share link is used only when it is longer than 5
                            // characters; a null or 5-character value falls back to the fixed
                            // share page.
                            if (agreementInfo != null && agreementInfo.getData() != null && agreementInfo.getData().getShare() != null && agreementInfo.getData().getShare().length()>5) {
                                shareUrl = agreementInfo.getData().getShare();
                            } else {
                                shareUrl = "http://share.example/ShareWeChat/";
                            }
                            UMWeb web = new UMWeb(shareUrl);
                            web.setTitle(goldMineInfo.getData().getComment().get(position).getTitile());
                            web.setThumb(image);//缩略图
                            web.setDescription(goldMineInfo.getData().getComment().get(position).getDescribe());
                            // Opens the share panel limited to WeChat and WeChat Moments;
                            // shareListener reports the outcome as a toast.
                            new ShareAction(GoldMineActivity.this).withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener).open();
                        }
                    });
                }
                // Banner images are set only when the response has at least one banner, so an
                // empty list leaves the banner empty.
                if (goldMineInfo.getData().getBanners().size() > 0) {
                    showLoadContribtorData(goldMineInfo);
                }

            }
        }

    }

    @Override
    public void onError(String msg) {
        // The dialog is closed at once on error, unlike the 1.5 s delay used on success.
        showCustomToast(msg);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Collects the banner image URLs in list order, so banner position i matches
     * getBanners().get(i) in OnBannerClick.
     */
    private void showLoadContribtorData(GoldMineInfo goldMineInfo) {
        try {
            List<String> url = new ArrayList<>();
            int dateSize = goldMineInfo.getData().getBanners().size();
            for (int i = 0; i < dateSize; i++) {
                url.add(goldMineInfo.getData().getBanners().get(i).getImgUrl());
            }
            //设置图片加载器
            bannerMine.setImages(url)
                    .setBannerStyle(0)
                    .setImageLoader(new GlideImageLoader())
                    .setIndicatorGravity(7).setOnBannerListener(this)
                    .start();
        } catch (Exception e) {
            // Any failure while building the banner, such as a null banner list, is shown as a
            // toast and the screen stays open.
            showCustomToast(ApiException.exceptionMsg(e));
        }
    }

    /**
     * 图片点击事件
     *
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {
        // Opens the banner's H5 page with its title only when the image URL is non-null and the
        // title is non-empty. Any exception, such as a null title or goldMineInfo not loaded yet,
        // is caught and ignored, so the click does nothing.
        try {
            if (goldMineInfo.getData().getBanners() != null && goldMineInfo.getData().getBanners().size() > 0) {
                if (goldMineInfo.getData().getBanners().get(position).getImgUrl() != null && goldMineInfo.getData().getBanners().get(position).getTitle().length() > 0) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("title", goldMineInfo.getData().getBanners().get(position).getTitle());
                    intent.putExtra("url", goldMineInfo.getData().getBanners().get(position).getH5Url());
                    openIntent(intent);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reports the share outcome with a toast for success, failure or cancel; nothing happens on
     * start.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(GoldMineActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(GoldMineActivity.this, "分享失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(GoldMineActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner timer while the screen is hidden; onRestart starts it again.
        bannerMine.stopAutoPlay();
        // Closes a dialog still on screen, such as one whose response has not arrived, so it does
        // not outlive the visible activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Starts the banner's auto-play again when the screen comes back, as onStop stopped it.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        bannerMine.startAutoPlay();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.gold_mine_activity;
    }
}
