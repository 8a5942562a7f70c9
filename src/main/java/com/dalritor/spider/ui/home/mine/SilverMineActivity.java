/*
 * Shows the silver mine page: a banner carousel and a list of shareable items, both filled from
 * one POST request made as the screen starts. initBeforeData sends the request with module code 1
 * and the activity itself as listener. onSuceess then receives a GoldMineInfo, fills the list
 * adapter and the banner, and makes each list item open a share panel whose link comes from cached
 * agreement data. The title bar's right button opens the rules page, using the same cached data
 * with a fixed fallback. onStop and onRestart pause and resume the banner.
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
import com.dalritor.spider.bean.home.SilverInfo;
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
 * The type parameter only satisfies OnDataListener<T>; onSuceess decides what arrived with
 * instanceof checks, not through T.
 */
public class SilverMineActivity<T> extends BaseActivity implements OnDataListener<T> ,OnBannerListener {



    @BindView(R.id.tab_title)
    TopTabToolView tab_title;

    @BindView(R.id.banner_silver_mine)
    Banner bannerMine;

    @BindView(R.id.lv_mine_list)
    ListView lvMineList;

    /**
     * Created in initBeforeData and closed by the delayed runnable in onSuceess, by onError or by
     * onStop.
     */
    private ProgressDialog progressDialog;

    MineModelImpl mineModel;
    Api api;

    GoldMineAdapter goldMineAdapter;
    /**
     * Bound to the looper of the thread that runs initBeforeData; used only to delay closing the
     * wait dialog.
     */
    private Handler handler;

    /**
     * Agreement data read back from UtilFileDB under the key "agreementInfoh5"; it may be null,
     * and both places that use it check for that first.
     */
    AgreementInfo agreementInfo;
    /**
     * Kept after onSuceess returns because the list item and banner click handlers read titles,
     * images and URLs from it later.
     */
    GoldMineInfo goldMineInfo;


    @Override
    protected int setMainLayout() {
        return R.layout.silver_mine_activity;
    }

    @Override
    protected void initView() {
        agreementInfo = (AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5");
        tab_title.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SilverMineActivity.this, AgeementWebViewActivity.class);
                // The stored rules URL is used only when it is longer than five characters; for
                // example an empty string or "abc" falls back to the fixed rules address.
                if(agreementInfo!=null &&agreementInfo.getData().getSilver()!=null&&agreementInfo.getData().getSilver().length()>5){
                    intent.putExtra("url",agreementInfo.getData().getSilver());
                }else{
                    intent.putExtra("url","https://h5.portal.example/rules/silver");
                }
                intent.putExtra("title","银矿规则");

                openIntent(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        api = new Api();
        mineModel = new MineModelImpl();
        handler = new Handler();
        progressDialog = DialogHelper.getWaitDialog(this, "数据加载中...");
        // Module code 1 makes MineModelImpl parse the reply as GoldMineInfo, the only type
        // onSuceess acts on; the body comes from api.showHttpMineShare("silver") and the token
        // headers from api.showHeadersToken().
        mineModel.requestPostHeadersModel(1, "https://client.portal.example/api/share", api.showHttpMineShare("silver"), api.showHeadersToken(), this);
        progressDialog.show();
    }

    @Override
    public void onSuceess(T data) {
        if (data instanceof GoldMineInfo) {
            // The wait dialog closes 1.5 seconds after the data arrives, whatever the response
            // code.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            }, 1500);
            goldMineInfo = (GoldMineInfo) data;
            // Only code 200 fills the screen; any other code leaves the list and banner empty and
            // shows no message.
            if (goldMineInfo.getCode() == 200) {
                if (goldMineInfo.getData().getComment().size() > 0) {
                    // The adapter is created only when there is at least one comment, so an empty
                    // comment list leaves the ListView without an adapter.
                    goldMineAdapter = new GoldMineAdapter(SilverMineActivity.this, goldMineInfo.getData().getComment());
                    lvMineList.setAdapter(goldMineAdapter);

                    goldMineAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // position indexes the same comment list the adapter was built from,
                            // so the title, image and share text all come from the tapped entry.
                            UMImage image = new UMImage(SilverMineActivity.this, goldMineInfo.getData().getComment().get(position).getImgUrl());
                            String shareUrl = "http://share.service.example/ShareWeChat/";
                            // The share link keeps the default when agreementInfo or its share
                            // field is null, or reading that field throws.
                            try{
                                if (agreementInfo != null && agreementInfo.getData().getShare() != null){
                                    shareUrl = agreementInfo.getData().getShare();
                                }
                            }catch (Exception e){}
                            // Every item shares the same link; only the title, thumbnail and
                            // description differ from item to item.
                            UMWeb web = new UMWeb(shareUrl);
                            web.setTitle(goldMineInfo.getData().getComment().get(position).getTitile());
                            web.setThumb(image);
                            web.setDescription(goldMineInfo.getData().getComment().get(position).getShareContent());

                            // The panel offers WeChat and WeChat Moments only, and shareListener
                            // reports the outcome.
                            new ShareAction(SilverMineActivity.this)
                                    .withMedia(web)
                                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .setCallback(shareListener)
                                    .open();
                        }
                    });
                }
                // Banners are handled apart from the comment list, so a reply with banners but no
                // comments still fills the carousel.
                if (goldMineInfo.getData().getBanners().size() > 0) {
                    showLoadContribtorData(goldMineInfo);
                }
            }
        }else if(data instanceof SilverInfo){}
    }
    //加载轮播图
    private void showLoadContribtorData(GoldMineInfo goldMineInfo) {
        // Any exception while collecting image URLs or starting the banner is shown as a toast
        // instead of ending the screen.
        try {
            List<String> images = new ArrayList<>();
            int size = goldMineInfo.getData().getBanners().size();
            for (int i = 0; i < size; i++) {
                images.add(goldMineInfo.getData().getBanners().get(i).getImgUrl());
            }
            // Passing this as OnBannerListener routes taps to OnBannerClick, which looks up the
            // same banner list by position.
            bannerMine.setImages(images).setBannerStyle(0).setImageLoader(new GlideImageLoader()).setIndicatorGravity(7).setOnBannerListener(this).start();
        }catch (Exception e){
            showCustomToast(ApiException.exceptionMsg(e));
        }
    }
    @Override
    public void onError(String errorMessage) {
        // Reached for network failures and for parse errors from MineModelImpl alike; the dialog
        // is closed at once, unlike the delayed close on success.
        showCustomToast(errorMessage);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        try {
            // A banner opens only when the list is non-empty, its image URL is non-null and its
            // title is non-empty; H5Url is passed unchecked. A null title or an out-of-range
            // position throws, and the empty catch turns that into no action.
            if(goldMineInfo.getData().getBanners() !=null&& goldMineInfo.getData().getBanners().size()>0&& goldMineInfo.getData().getBanners().get(position).getImgUrl() !=null&& goldMineInfo.getData().getBanners().get(position).getTitle().length()>0){
                Intent intent = new Intent(SilverMineActivity.this, WebViewActivity.class);
                intent.putExtra("title", goldMineInfo.getData().getBanners().get(position).getTitle());
                intent.putExtra("url", goldMineInfo.getData().getBanners().get(position).getH5Url());
                openIntent(intent);
            }
        }catch (Exception e){}

    }


    /**
     * Only shows a toast on success, failure and cancellation; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(SilverMineActivity.this,"分享成功",Toast.LENGTH_LONG).show();

        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(SilverMineActivity.this,"分享失败",Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(SilverMineActivity.this,"取消分享",Toast.LENGTH_LONG).show();
        }
    };
    @Override
    public void onStop() {
        super.onStop();
        bannerMine.stopAutoPlay();
        // Closing the dialog here covers leaving the screen before the 1.5-second delayed close
        // has run.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop stopped the banner's auto-play; it starts again when the screen comes back.
        bannerMine.startAutoPlay();
    }

}
