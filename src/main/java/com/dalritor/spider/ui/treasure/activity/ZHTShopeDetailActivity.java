/*
 * Shows one store's detail page. initBeforeData reads a store id from the launching intent and
 * posts a shop-info request through ZHTShopeDetailModel, using the api and model created in
 * initView. When the model calls back success(), the header, banner, product grid and comment list
 * are filled from the parsed ZHTShopeDetailBean. That response also fills storeAddress,
 * userCollect and imAccid, which onViewClicked later reads, so the map, follow and chat taps have
 * no effect until a load has succeeded. Follow and unfollow requests go through the same model,
 * and success1() applies their result to userCollect and the follow label.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.treasure.SearchActivity;
import com.dalritor.spider.ui.treasure.adapter.CommentRecyclerViewAdapter;
import com.dalritor.spider.ui.treasure.adapter.ZHTShopeDetailPzAdapter;
import com.dalritor.spider.ui.treasure.bean.AttentionStoreBean;
import com.dalritor.spider.ui.treasure.bean.CancelAttentionStoreBean;
import com.dalritor.spider.ui.treasure.bean.ZHTShopeDetailBean;
import com.dalritor.spider.ui.treasure.model.ZHTShopeDetailModel;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.widget.MyGridLayoutManager;
import com.dalritor.spider.widget.MyItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed to the model as both callback targets: success() and fail() handle the store load, while
 * success1() reads the follow and unfollow beans.
 */
public class ZHTShopeDetailActivity extends BaseActivity implements SynthesisFragmentCalBack, BaseView {

    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.top_view)
    View topView;
    /**
     * Builds the JSON request bodies and the token headers for every request this screen sends.
     */
    private Api api;
    /**
     * Sends the requests and holds the parsed response beans that success() and success1() read
     * back.
     */
    private ZHTShopeDetailModel model;
    @BindView(R.id.pz_recycler_view)
    RecyclerView pzRecyclerView;
    @BindView(R.id.comment_recycler_view)
    RecyclerView commentRecyclerView;
    private ZHTShopeDetailPzAdapter zhtShopeDetailPzAdapter;
    private CommentRecyclerViewAdapter commentRecyclerViewAdapter;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.ll_store_background)
    LinearLayout llStoreBackground;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_more_goods)
    TextView tvMoreGoods;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;
    /**
     * Read once from the intent extra "store_id" and forwarded unchanged to the goods, comments,
     * coupons and search screens.
     */
    private String storeId;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Stays "" until setHeaterData copies the response address, which may be null; onViewClicked
     * treats both empty and null as no address.
     */
    private String storeAddress = "";
    /**
     * "0" means not followed and "1" means followed, as the follow toggle reads it; while it is
     * empty the follow tap sends nothing.
     */
    private String userCollect = "";
    /**
     * Replaced only when a response carries a non-empty value, so an earlier id survives a
     * response without one; the chat tap is ignored while this is empty.
     */
    private String imAccid = "";
    /**
     * Set in success() from the system background URL and passed as the web page URL for the
     * coupon-rules screen; it is null before the first successful load.
     */
    private String storeBackgroudImgurl;

    @Override
    protected int setMainLayout() {
        return R.layout.xhtshope_detail_activity;
    }

    @Override
    protected void initView() {
        hideStatusBar(null);
        api = new Api();
        // The activity is handed in twice, once for each callback interface it implements.
        model = new ZHTShopeDetailModel(this, this);
        initRecyclerView();
        initBanner();
    }


    /**
     * Only configures the carousel; the images arrive later in setBannerData, which also calls
     * start().
     */
    private void initBanner() {
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.isAutoPlay(true);
        // Auto-play waits 3500 between pages.
        banner.setDelayTime(3500);
        banner.setIndicatorGravity(6);
    }

    private void initRecyclerView() {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getBaseContext(), 2);
        gridLayoutManager.setScrollEnabled(false);
        pzRecyclerView.setLayoutManager(gridLayoutManager);
        MyItemDecoration decor = new MyItemDecoration(10, 2);
        pzRecyclerView.addItemDecoration(decor);

        zhtShopeDetailPzAdapter = new ZHTShopeDetailPzAdapter(getBaseContext());
        pzRecyclerView.setAdapter(zhtShopeDetailPzAdapter);

        commentRecyclerView.setLayoutManager(getLinearLayoutManager());
        commentRecyclerViewAdapter = new CommentRecyclerViewAdapter(getBaseContext());
        commentRecyclerView.setAdapter(commentRecyclerViewAdapter);
        // An empty commodity id is ignored; otherwise the commodity detail screen opens with the
        // id under "commodity_id".
        zhtShopeDetailPzAdapter.setOnItemClickListener(new ZHTShopeDetailPzAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String commodityDetailid) {
                if (!TextUtils.isEmpty(commodityDetailid)) {
                    Intent intent = new Intent(getBaseContext(), ZHTCommodityDetailActivity.class);
                    intent.putExtra("commodity_id", commodityDetailid);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void initBeforeData() {
        // The launching intent must carry extras, because a missing bundle throws
        // NullPointerException here; a bundle without the key leaves storeId null.
        storeId = getIntent().getExtras().getString("store_id");
        String jsonString = api.loadShopinfo(storeId);
        // The result arrives asynchronously through success() or fail(), not as a return value.
        model.request(getBaseContext(), "http://client.shop.example/api/ordercommon/loadShopinfo", jsonString, ZHTShopeDetailBean.class, api.showHeadersToken());
    }


    @OnClick({R.id.iv_back, R.id.tv_more_comment, R.id.tv_more_goods, R.id.iv_shop_car, R.id.iv_chat_im, R.id.ll_jump_map, R.id.tv_focus, R.id.tv_spider_coupons, R.id.tv_store_spider_coupons,R.id.iv_search_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_focus:
                // Follow and chat both send a logged-out user to the login screen first.
                if (UtilFileDB.ISNOTLOGIN()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // The click only sends a request and leaves the state alone; success1 flips
                // userCollect after a code-200 reply, so a failed request keeps the old state and
                // label.
                if (!TextUtils.isEmpty(userCollect) && !TextUtils.isEmpty(storeId + "")) {
                    if (userCollect.equals("0")) {
                        String jsonString = api.attentionStore(storeId + "");
                        model.request(getBaseContext(), "http://client.shop.example/api/userAttention/attentionStore", jsonString, AttentionStoreBean.class, api.showHeadersToken());
                    } else if (userCollect.equals("1")) {
                        String jsonString = api.cancelAttentionStore(storeId + "");
                        model.request(getBaseContext(), "http://client.shop.example/api/userAttention/cancelAttentionStore", jsonString, CancelAttentionStoreBean.class, api.showHeadersToken());
                    }
                }
                break;
            case R.id.tv_more_goods:
                Intent intentMoreGoods = new Intent(getBaseContext(), SeletAllStoreGoodsActivity.class);
                intentMoreGoods.putExtra("store_id", storeId);
                startActivity(intentMoreGoods);
                break;
            case R.id.tv_more_comment:
                Intent intent = new Intent(getBaseContext(), SelectAllCommentsActivity.class);
                intent.putExtra("id", storeId);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_shop_car:
                // Opens the main screen with "index" set to 2 rather than a dedicated cart screen.
                Intent intentShopCar = new Intent(this, MainFragment.class);
                intentShopCar.putExtra("index", 2);
                startActivity(intentShopCar);
                break;
            case R.id.ll_jump_map:
                // Three map apps are tried in a fixed order and the first one installed wins; if
                // none is installed the tap does nothing, and no toast is shown.
                if (!TextUtils.isEmpty(storeAddress)) {
                    if (checkApkExist("com.autonavi.minimap")) {
                        goToGaode(storeAddress);
                    } else if (checkApkExist("com.baidu.BaiduMap")) {
                        goToBaiDu(storeAddress);
                    } else if (checkApkExist("com.tencent.map")) {
                        goToTengXun(storeAddress);
                    }

                } else {
                    showCustomToast("暂无详细地址");
                }
                break;
            case R.id.iv_chat_im:
                if (UtilFileDB.ISNOTLOGIN()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                if (!TextUtils.isEmpty(imAccid)) {
                    toIM(imAccid);
                }
                break;
            case R.id.tv_spider_coupons:
                // storeBackgroudImgurl comes from the last successful load, so before that the
                // page receives a null URL.
                Intent intentSpiderCoupons = new Intent(getBaseContext(), HomeBannerH5Activity.class);
                intentSpiderCoupons.putExtra("webUrl", storeBackgroudImgurl);
                intentSpiderCoupons.putExtra("webTitle", "点蛛券规则");
                startActivity(intentSpiderCoupons);
                break;
            case R.id.tv_store_spider_coupons:
                Intent intentGetCoupons = new Intent(getBaseContext(), StoreGetCouponsActivity.class);
                intentGetCoupons.putExtra("store_id", storeId);
                startActivity(intentGetCoupons);
                break;
            case R.id.iv_search_detail:
                Intent iv_search_detail = new Intent(this, SearchActivity.class);
                iv_search_detail.putExtra("channelId", 1);
                iv_search_detail.putExtra("indexsearch", 5);
                iv_search_detail.putExtra("type","5");
                iv_search_detail.putExtra("storeId",storeId);
                // Opened for a result with request code 1, carrying storeId so the search stays
                // within this store.
                openForResultActivity(iv_search_detail, 1);
                break;
        }
    }

    @Override
    public void success() {
        // A reply with any code other than 200, or with no bean, is dropped silently and the page
        // keeps its current content.
        ZHTShopeDetailBean zhtShopeDetailBean = model.getZhtShopeDetailBean();
        if (zhtShopeDetailBean != null && zhtShopeDetailBean.getCode() == 200) {
            // With code 200, getData() is assumed to be non-null, because it is dereferenced
            // without a check.
            List<ZHTShopeDetailBean.DataBean.IteminfolistBean> iteminfolist = zhtShopeDetailBean.getData().getIteminfolist();//拼主区
            ZHTShopeDetailBean.DataBean data = zhtShopeDetailBean.getData();
            if (!TextUtils.isEmpty(data.getImAccid())) {
                imAccid = data.getImAccid();
            }
            List<ZHTShopeDetailBean.DataBean.StoreSayingBean> storeSaying = zhtShopeDetailBean.getData().getStoreSaying();//评论

            List<ZHTShopeDetailBean.DataBean.BannerBean> bannerList = zhtShopeDetailBean.getData().getBanner();
            storeBackgroudImgurl = data.getSystemBackgroudImgurl();
            // A null product or comment list leaves that adapter's earlier rows as they were, and
            // the comment count label is updated only when the comment list is non-null.
            setBannerData(bannerList);
            setHeaterData(data);
            if (iteminfolist != null) {
                zhtShopeDetailPzAdapter.setData(iteminfolist);
            }
            if (storeSaying != null) {
                commentRecyclerViewAdapter.setData(storeSaying);
                String storeSayingcount = data.getStoreSayingcount();
                if (!TextUtils.isEmpty(storeSayingcount)) {
                    tvCommentNum.setText("评论（" + storeSayingcount + "）");
                } else {
                    tvCommentNum.setText("暂无评论");
                }

            }
            // A value other than "0" or "1" (say "2") shows the not-followed label but is still
            // stored, so a later follow tap sends no request; an empty value leaves both the label
            // and userCollect unchanged.
            if (!TextUtils.isEmpty(data.getUserCollect())) {
                userCollect = data.getUserCollect();
                if (data.getUserCollect().equals("0")) {
                    tvFocus.setText("未关注");
                } else if (data.getUserCollect().equals("1")) {
                    tvFocus.setText("已关注");
                } else {
                    tvFocus.setText("未关注");
                }
            }
        }
    }

    /**
     * A null or empty list leaves the banner untouched. Images are added in list order, so a click
     * position indexes the same bannerList; for example, tapping the third image reads
     * bannerList.get(2).getH5(), and an empty link is ignored.
     */
    private void setBannerData(final List<ZHTShopeDetailBean.DataBean.BannerBean> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {
            List<String> imageList = new ArrayList<>();
            imageList.clear();
            for (int i = 0; i < bannerList.size(); i++) {
                imageList.add(bannerList.get(i).getImg());
            }
            banner.setImages(imageList);
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (TextUtils.isEmpty(bannerList.get(position).getH5())) {
                        return;
                    }
                    Intent intentBanner = new Intent(getBaseContext(), HomeBannerH5Activity.class);
                    intentBanner.putExtra("webUrl", bannerList.get(position).getH5());
                    intentBanner.putExtra("webTitle", "");
                    startActivity(intentBanner);
                }
            });
        }
    }

    /**
     * Hides view1 only when both background URLs are empty, and nothing here makes it visible
     * again. Null or empty names, addresses and categories are shown as "".
     */
    private void setHeaterData(ZHTShopeDetailBean.DataBean data) {
        if (data == null) {
            return;
        }
        storeAddress = data.getStoreAddress();
        Glide.with(getBaseContext()).load(data.getIco()).into(ivIcon);
        // This local has the same name as the field; the field is set in success() from the system
        // URL, not from this value.
        String storeBackgroudImgurl = data.getStoreBackgroudImgurl();
        if (TextUtils.isEmpty(data.getSystemBackgroudImgurl()) && TextUtils.isEmpty(storeBackgroudImgurl)) {
            view1.setVisibility(View.GONE);
        }
        tvStoreName.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
        tvAddress.setText(TextUtils.isEmpty(data.getStoreAddress()) ? "" : data.getStoreAddress());
        tvStoreType.setText(TextUtils.isEmpty(data.getCategoryName()) ? "" : data.getCategoryName());

    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Shows the server's message as a toast and leaves the current page content as it was.
        showCustomToast(errorBean.getMsg());
    }

    @Override
    public void success1() {
        // Checks both beans on every call, and each one with code 200 updates userCollect and the
        // label. The null checks on tvFocus cover calls that arrive after the view binding has
        // cleared the field.
        AttentionStoreBean attentionStoreBean = model.getBaseBean();
        if (attentionStoreBean != null && attentionStoreBean.getCode() == 200) {
            showCustomToast("已关注");
            userCollect = "1";
            if (tvFocus != null) {
                tvFocus.setText("已关注");
            }
        }
        CancelAttentionStoreBean cancelAttentionStoreBean = model.getCancelAttentionStoreBean();
        if (cancelAttentionStoreBean != null && cancelAttentionStoreBean.getCode() == 200) {
            showCustomToast("取消关注");
            userCollect = "0";
            if (tvFocus != null) {
                tvFocus.setText("未关注");
            }
        }
    }

    @Override
    public void fail1(ErrorBean errorBean) {
        // A failed follow or unfollow leaves userCollect and the label unchanged, so a second tap
        // repeats the same request.
        showCustomToast(errorBean.getMsg());
    }

}
