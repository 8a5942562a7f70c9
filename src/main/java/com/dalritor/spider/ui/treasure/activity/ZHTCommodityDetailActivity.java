/*
 * Shows the detail page of one product and lets the user pick a variant, add it to the cart, buy
 * it, collect it or share it. The launching intent supplies the product id, and the model fetches
 * the detail data. The model reports that result through success/fail, and cart or collection
 * results through success1/fail1. success fills the fields that later clicks read: the spec list,
 * the variants, shopId, userCollect, shareUrl and imAccid. The specification dialog matches the
 * chosen attribute values against the variants to set goodsId, inventory and the spec text, and
 * the buy and cart actions check those values first. Recommended items and calls from the embedded
 * page each open a new instance of this same activity.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseIntentBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.treasure.PurchaseActivity;
import com.dalritor.spider.ui.treasure.adapter.SelectStandardAdapter;
import com.dalritor.spider.ui.treasure.adapter.ShopeGoodsAdapter;
import com.dalritor.spider.ui.treasure.bean.AddCarBean;
import com.dalritor.spider.ui.treasure.bean.CancleGoodsCollectionBean;
import com.dalritor.spider.ui.treasure.bean.GoodsCollectionBean;
import com.dalritor.spider.ui.treasure.bean.SeletG;
import com.dalritor.spider.ui.treasure.bean.ZHTCommodityDetailBean;
import com.dalritor.spider.ui.treasure.dialog.SelectInDistribution;
import com.dalritor.spider.ui.treasure.model.ZHTCommodityDetailModel;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements BaseView so the model can hand results back through the four callbacks below. Which
 * bean the model holds tells each callback what it is reacting to.
 */
public class ZHTCommodityDetailActivity extends BaseActivity implements SynthesisFragmentCalBack, BaseView {

    @BindView(R.id.tv_shope_detail_back)
    ImageView tvShopeDetailBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_recommended_store_img)
    ImageView ivRecommendedStoreImg;
    @BindView(R.id.tv_recommended_store_name)
    TextView tvRecommendedStoreName;
    @BindView(R.id.tv_recommended_address)
    TextView tvRecommendedAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_specifications)
    TextView tvSpecifications;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.iv_comment_icon)
    ImageView ivCommentIcon;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.tv_goods_spu)
    TextView tvGoodsSpu;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.ll_add_shopping_car)
    LinearLayout llAddShoppingCar;
    @BindView(R.id.ll_mining)
    LinearLayout llMining;
    @BindView(R.id.tv_mining_aumont)
    TextView tvMiningAumont;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_coupne_count1)
    ImageView tvCoupneCount1;
    @BindView(R.id.tv_coupne_count2)
    ImageView tvCoupneCount2;
    @BindView(R.id.ll_linear)
    LinearLayout ll_linear;
    @BindView(R.id.ll_select_all_comments)
    LinearLayout llSelectAllComments;
    /**
     * Product id read from the intent extra "commodity_id". It goes into the detail request, the
     * collection requests, the share link, the web page address and the comment page.
     */
    private String commodityId = "";
    /**
     * Filled from the store data in setRecommendItem. It stays null until the detail response
     * arrives, which is why the store and coupon clicks check it before use.
     */
    private String shopId;
    /**
     * Attribute rows for the specification dialog. While this is null, showSpecificationsDialog
     * returns before building any dialog.
     */
    private List<ZHTCommodityDetailBean.DataBean.SpudescBean.ListSpecificationItemsBean> listSpecificationItems;
    private Api api;
    private ZHTCommodityDetailModel model;
    /**
     * Purchasable variants. Each one carries a spec map that is compared with the user's
     * selections to find the matching variant.
     */
    private List<ZHTCommodityDetailBean.DataBean.SpuitemBean> spuitem;
    /**
     * Passed unchanged as the cart flag in the single-item purchase bean.
     */
    private int isCarted = 0;
    /**
     * Stock of the currently matched variant. A value of 0 means either no full match yet or a
     * deselected value, and the buy and add-to-cart clicks stop on it.
     */
    private int inventory = 0;
    /**
     * Maps attribute name to chosen value. It is recreated each time the specification dialog
     * opens, so selections never carry over between openings.
     */
    private HashMap<String, String> map;
    /**
     * Quantity as text, copied from the dialog counter. goToPay parses it with Integer.parseInt,
     * and addToCart sends it as is.
     */
    private String num = "0";
    private double totalAmount = 0.0;
    /**
     * Id of the matched variant. It is reset to 0 when a selected value is tapped again.
     */
    private int goodsId = 0;
    /**
     * Sent as a string in the cart request body. goToPay uses the literal 1 instead of this field.
     */
    private int isOnline = 1;
    private int itemType = 1;
    /**
     * Read from the local store under "agreementInfoh5". It supplies the base link for sharing and
     * the service commitment page address.
     */
    private AgreementInfo agreementInfo;
    /**
     * Collection state from the server: 0 means not collected and 1 means collected. The initial
     * -1 matches neither branch of the collection click, so that click does nothing until the
     * detail data arrives.
     */
    private int userCollect = -1;
    /**
     * Optional second extra. It is passed into the detail request body and also decides whether
     * the web page is loaded.
     */
    private String Shoppingitemid = "";
    private String shareUrl;//图片地址
    private String shareTitle;
    /**
     * Chat account of the store. The chat click does nothing while this is empty.
     */
    private String imAccid = "";
    private String shareContent = "";
    private ShopeGoodsAdapter shopeGoodsAdapter;
    /**
     * The dialog views below are looked up again each time the specification dialog is built.
     * dialogViewClick and the dismiss listener read these fields, so they always point at the
     * newest dialog.
     */
    private TextView tvDialogTitle;
    private ImageView ivClose;
    private ImageView ivShopIcon;
    private TextView tvPrice2;
    private TextView tvInventory;
    private RecyclerView llContainer;
    private ImageView ivIconMinus;
    private ImageView ivIconPlus;
    private TextView tvCommodityCount;
    private TextView tvTotalPrice;
    private TextView tvMakeCourse;

    @Override
    protected int setMainLayout() {
        return R.layout.zht_commodity_detail_activity;
    }

    /**
     * api and model are created here. initBeforeData uses both, so it depends on running after
     * this method.
     */
    @Override
    protected void initView() {
        hideStatusBar(null);
        initBanner();
        api = new Api();
        model = new ZHTCommodityDetailModel(this, this);
        iniRecyclerView();
    }
    @SuppressLint("ClickableViewAccessibility")
    private void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webView.addJavascriptInterface(new JsInterface(), "obj");
        setWebViewSettings(webSetting);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    // The cast assumes the web view sits directly in a LinearLayout. Any other
                    // parent would throw a ClassCastException here.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    linearParams.width = getResources().getDisplayMetrics().widthPixels;// 控件的宽设为屏幕宽度
                    webView.setLayoutParams(linearParams);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // Decides who owns a drag by comparing the distance moved from the touch-down point on
        // each axis. For example, 40px across and 10px down keeps the gesture in the web view,
        // while 5px across and 30px down lets the parent scroll. Returning false still lets the
        // WebView handle every event itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            private float startx;
            private float starty;
            private float offsetx;
            private float offsety;

            @Override
            public boolean onTouch(View v, MotionEvent event) {


                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //通知父view不要拦截触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        startx = event.getX();
                        starty = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        offsetx = Math.abs(event.getX() - startx);
                        offsety = Math.abs(event.getY() - starty);
                        //如果左右滑动距离大于上下滑动距离，拦截触摸事件，否则传递给下一层
                        if (offsetx > offsety) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }

        });
    }



    /**
     * Horizontal strip of recommended goods. A tap starts another instance of this activity with
     * the tapped id, stacking detail pages on top of each other.
     */
    private void iniRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(layoutManager);
        shopeGoodsAdapter = new ShopeGoodsAdapter(getBaseContext());
        recyclerView.setAdapter(shopeGoodsAdapter);
        shopeGoodsAdapter.setOnItemCLickListener(new ShopeGoodsAdapter.OnItemCLickListener() {
            @Override
            public void onItemClickListener(String id) {
                Intent intent = new Intent(getBaseContext(), ZHTCommodityDetailActivity.class);
                intent.putExtra("commodity_id", id);
                startActivity(intent);
            }
        });
    }

    /**
     * The banner plays automatically, switching every 3000 ms with a depth-page transition. Its
     * images are supplied later, in success.
     */
    private void initBanner() {
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
    }

    @Override
    protected void initBeforeData() {
        // getExtras() must return a bundle here. An intent without extras would throw at this
        // line.
        commodityId = getIntent().getExtras().getString("commodity_id");
        Shoppingitemid = getIntent().getExtras().getString("Shoppingitemid");
        String shopIteminfo = api.getShopIteminfo(commodityId, Shoppingitemid);
        agreementInfo = (AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5");
        // The response arrives through success or fail. success reads the bean from
        // model.getZhtCommodityDetailBean().
        model.request(getBaseContext(), "http://api.shop.example/api/ordercommon/loadShopIteminfo", shopIteminfo, ZHTCommodityDetailBean.class, api.showHeadersToken());
        // The description page loads when either extra is non-empty. Both branches build the
        // address from commodityId.
        if (!TextUtils.isEmpty(Shoppingitemid)) {
            webView.loadUrl("http://h5.shop.example/h5/ShopIndex/" + commodityId);
        } else {
            if (!TextUtils.isEmpty(commodityId)) {
                webView.loadUrl("http://h5.shop.example/h5/ShopIndex/" + commodityId);
            }
        }
        initWebView();
    }

    //分享
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ZHTCommodityDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ZHTCommodityDetailActivity.this, "分享失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ZHTCommodityDetailActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    @OnClick({R.id.tv_shope_detail_back, R.id.tv_buy_now, R.id.ll_add_shopping_car, R.id.tv_select_more,
            R.id.iv_detail_share, R.id.ll_select_specifications, R.id.ll_select_in_distribution,
            R.id.ll_enter_store, R.id.iv_im, R.id.ll_spider_commitment, R.id.ll_get_coupons, R.id.iv_shop_car,
            R.id.ll_select_all_comments, R.id.iv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_car:
                // Opens the main screen with the extra "index" set to 2.
                Intent intent = new Intent(this, MainFragment.class);
                intent.putExtra("index",2);
                startActivity(intent);
                break;
            case R.id.tv_shope_detail_back:
                finish();
                break;
            case R.id.ll_select_specifications:
                showSpecificationsDialog();
                break;
            case R.id.ll_select_in_distribution:
                showInDistributionDialog();
                break;
            case R.id.iv_detail_share:
                // The share link is the goods-share base from agreementInfo plus "/" plus
                // commodityId. The thumbnail comes from shareUrl, which is the first banner image,
                // and the title is the product name. The sheet offers two share targets and
                // reports back to shareListener.
                Log.i("aaaaa",agreementInfo.getData().getGoodsShare()+"/"+commodityId);
                UMImage image = new UMImage(ZHTCommodityDetailActivity.this, shareUrl);
                UMWeb web = new UMWeb(agreementInfo.getData().getGoodsShare()+"/"+commodityId);
                web.setTitle(shareTitle);
                web.setThumb(image);
                web.setDescription(shareContent);
                new ShareAction(ZHTCommodityDetailActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .open();
                break;
//            立即购买
            case R.id.tv_buy_now:
                // The checks run in a fixed order: spec text first, then stock, then login. The
                // spec text is set only when a full variant match was found, so an empty text
                // means no complete selection. The dialog's buy button reaches this case through
                // performClick.
                if (TextUtils.isEmpty(tvSpecifications.getText().toString())) {
                    showCustomToast("请选择规格");
                    return;
                }
                if (inventory == 0) {
                    showCustomToast("库存不足");
                    return;
                }
                if (UtilFileDB.ISNOTLOGIN()){
                    openActivity(LoginActivity.class);
                }else {
                    goToPay();
                }
                break;

            case R.id.ll_enter_store:
                // Without a shop id from the detail data, the click is ignored.
                if (!TextUtils.isEmpty(shopId)) {
                    Intent intent5 = new Intent(getBaseContext(), ZHTShopeDetailActivity.class);
                    intent5.putExtra("store_id", shopId);
                    startActivity(intent5);
                }

                break;
            case R.id.iv_im:
                if (UtilFileDB.ISNOTLOGIN()){
                    openActivity(LoginActivity.class);
                }else {
                    if (!TextUtils.isEmpty(imAccid)) {
                        toIM(imAccid);
                    }
                }

                break;

            case R.id.ll_spider_commitment:
                Intent intent3 = new Intent(this, AgeementWebViewActivity.class);
                // The intent is built before the null check. It is only started when the
                // commitment page address is non-null.
                intent3.putExtra("url", agreementInfo.getData().getSafeGuard());
                intent3.putExtra("title", "服务承诺");
                if (agreementInfo.getData().getSafeGuard() != null)
                    openIntent(intent3);
                break;

            case R.id.ll_get_coupons:
                if (TextUtils.isEmpty(shopId)) {
                    return;
                }
                Intent intent2 = new Intent(getBaseContext(), StoreGetCouponsActivity.class);
                intent2.putExtra("store_id", shopId);
                startActivity(intent2);

                break;
//            加入购物车
            case R.id.ll_add_shopping_car:
                // Unlike buy-now, this case checks login before the selection and stock checks.
                if (UtilFileDB.ISNOTLOGIN()){
                    openActivity(LoginActivity.class);
                }else {
                    if (TextUtils.isEmpty(tvSpecifications.getText().toString())){
                        showCustomToast("请选择规格");
                        return;
                    }

                    if (inventory == 0){
                        showCustomToast("库存不足");
                        return;
                    }
                    addToCart();
                }

                break;
            case R.id.ll_select_all_comments:
                Intent intent4 = new Intent(getBaseContext(), SelectAllCommentsActivity.class);
                intent4.putExtra("id", commodityId);
                // Type 1 is passed along with the product id to the all-comments page.
                intent4.putExtra("type", 1);
                startActivity(intent4);
                break;
            case R.id.tv_select_more:
                Intent intent1 = new Intent(getBaseContext(), SeletAllStoreGoodsActivity.class);
                intent1.putExtra("store_id", shopId);
                startActivity(intent1);
                break;
            case R.id.iv_collection:
                if (UtilFileDB.ISNOTLOGIN()){
                    openActivity(LoginActivity.class);
                }else if (userCollect == 0) {
                    // Both branches send the same request body built from commodityId. The
                    // endpoint and the bean class differ, and success1 uses the bean to tell
                    // collect from cancel.
                    String attentionItem = api.attentionItem(commodityId);
                    model.request(getBaseContext(), "http://api.shop.example/api/userAttention/attentionItem", attentionItem, GoodsCollectionBean.class, api.showHeadersToken());
                } else if (userCollect == 1) {
                    String attentionItem = api.attentionItem(commodityId);
                    model.request(getBaseContext(), "http://api.shop.example/api/userAttention/cancelAttentionItem", attentionItem, CancleGoodsCollectionBean.class, api.showHeadersToken());
                }
                break;
        }
    }

    //    添加到购物车
    private void addToCart() {
        // Sends shopId, goodsId, num, isOnline and itemType as strings. The result comes back
        // through success1 as an AddCarBean.
        String toCart = api.ToCart(shopId, String.valueOf(goodsId), num, String.valueOf(isOnline), String.valueOf(itemType));
        model.request(getBaseContext(), "http://api.shop.example/api/shoppingCart/addItemShoppingCart", toCart, AddCarBean.class, api.showHeadersToken());
    }

    //    购买
    private void goToPay() {
        // Packs one item with goodsId and the parsed num into a list. The list goes to the
        // purchase screen under the key "ARRAYLIST", with type "1". The default num "0" becomes a
        // count of 0 if neither the dialog nor its counter ever updated it.
        ArrayList<BaseIntentBean> list = new ArrayList<>();
        BaseIntentBean bean = new BaseIntentBean();
        bean.setItemId(goodsId);
        bean.setItemCount(Integer.parseInt(num));
        bean.setIsCarted(isCarted);
        bean.setIsOnline(1);
        bean.setItemType(1);
        bean.setShopId(shopId);
        list.add(bean);
        Intent intent = new Intent(getBaseContext(), PurchaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", list);
        intent.putExtra("type", "1");
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void success() {
        ZHTCommodityDetailBean zhtCommodityDetailBean = model.getZhtCommodityDetailBean();
        // Nothing changes unless the response exists and carries code 200. A null data block also
        // stops the update early.
        if (zhtCommodityDetailBean != null && zhtCommodityDetailBean.getCode() == 200) {
            ZHTCommodityDetailBean.DataBean data = zhtCommodityDetailBean.getData();
            if (data == null) return;

            // An isMining value of 1 hides the commission row. Any other value shows it with the
            // ratio money in the label.
            if (data.getIsMining() == 1) {
                llMining.setVisibility(View.GONE);
            } else {
                llMining.setVisibility(View.VISIBLE);
                tvMiningAumont.setText("挖矿佣金: " + data.getRatioMoney() + "元");

            }

            userCollect = data.getUserCollect();
            if (userCollect == 0) {
                ivCollection.setImageResource(R.drawable.like);
            } else if (userCollect == 1) {
                ivCollection.setImageResource(R.drawable.hol_red);
            }

            // When spudesc is null, listSpecificationItems keeps its previous value.
            ZHTCommodityDetailBean.DataBean.SpudescBean spudesc = data.getSpudesc();

            if (spudesc != null) {
                listSpecificationItems = spudesc.getListSpecificationItems();
            }

            spuitem = data.getSpuitem();
            setHeaderData(data);
            setRecommendItem(data.getStoremap());

            // Titles are set to one empty string per image so the banner gets equal-length lists.
            // For example, 3 images give 3 empty titles. The first image doubles as the share
            // thumbnail.
            List<String> smallPic = data.getSmallPic();
            if (smallPic.size() > 0) {
                ArrayList<String> strings = new ArrayList<>();
                strings.clear();
                for (int i = 0; i < smallPic.size(); i++) {
                    strings.add("");
                }
                banner.setBannerTitles(strings);
                banner.setImages(smallPic);
                banner.start();
                shareUrl = smallPic.get(0);
            }

            List<ZHTCommodityDetailBean.DataBean.RecommendItemBean> recommendItem = data.getRecommendItem();
            if (recommendItem != null) {
                shopeGoodsAdapter.setData(recommendItem);
            }
            // A missing storeSaying hides the comment block; otherwise its fields fill the
            // preview.
            setCommentData(data.getStoreSaying());
        }
    }

    /**
     * Fills the single comment preview. Each empty text becomes "". A null comment hides the
     * comment row and the content text instead.
     */
    private void setCommentData(ZHTCommodityDetailBean.DataBean.StoreSayingBean storeSaying) {
        if (storeSaying != null) {
            Glide.with(getBaseContext()).load(storeSaying.getImg()).apply(new RequestOptions()
                    .error(R.drawable.image_fail_show)
                    .placeholder(R.drawable.image_fail_show)).into(ivCommentIcon);
            tvCommentName.setText(TextUtils.isEmpty(storeSaying.getRealName()) ? "" : storeSaying.getRealName());
            tvCommentTime.setText(TextUtils.isEmpty(storeSaying.getCreateTime()) ? "" : storeSaying.getCreateTime());
            tvCommentContent.setText(TextUtils.isEmpty(storeSaying.getContent()) ? "" : storeSaying.getContent());
            tvGoodsSpu.setText(TextUtils.isEmpty(storeSaying.getSpec()) ? "" : storeSaying.getSpec());
        } else {
            if (rlComment != null) {
                rlComment.setVisibility(View.GONE);
                tvCommentContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The ids are turned into strings by concatenating with "", so shopId and imAccid stay strings
     * whatever type the bean returns. Glide shows the fallback drawable while loading and on
     * failure.
     */
    private void setRecommendItem(ZHTCommodityDetailBean.DataBean.StoremapBean storemap) {
        if (storemap != null) {
            if (!TextUtils.isEmpty("" + storemap.getImAccid())) {
                imAccid = "" + storemap.getImAccid();
            }
            shopId = TextUtils.isEmpty("" + storemap.getShopId()) ? "" : String.valueOf(storemap.getShopId());
            Glide.with(getBaseContext()).load(storemap.getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show)
                    .placeholder(R.drawable.image_fail_show)).into(ivRecommendedStoreImg);
            tvRecommendedStoreName.setText(TextUtils.isEmpty(storemap.getName()) ? "" : storemap.getName());
            tvRecommendedAddress.setText(TextUtils.isEmpty(storemap.getStoreAddress()) ? "" : storemap.getStoreAddress());
        }
    }

    /**
     * Sets the name, the share title and the price. An empty comment count shows "评论(0)" and hides
     * both the comment row and the all-comments link.
     */
    private void setHeaderData(ZHTCommodityDetailBean.DataBean data) {
        if (data != null) {
            tvGoodsName.setText(data.getSpuName());
            shareTitle = data.getSpuName();
            tvPrice.setText(TextUtils.isEmpty(data.getPriceStr()) ? "" : data.getPriceStr());
            if (!TextUtils.isEmpty(data.getStoreSayingcount())) {
                tvCommentNum.setText("评论(" + data.getStoreSayingcount() + ")");
                rlComment.setVisibility(View.VISIBLE);
                llSelectAllComments.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setText("评论(0)");
                rlComment.setVisibility(View.GONE);
                llSelectAllComments.setVisibility(View.GONE);
            }

            List<ZHTCommodityDetailBean.DataBean.StoreBackgroudImgurlBean> storeBackgroudImgurl = data.getStoreBackgroudImgurl();
            // The image count picks the layout. One image fills only the first slot. Two images
            // fill both slots. Any other count, including 0 or 3 or more, hides both slots. A null
            // list leaves their visibility as it was.
            if (storeBackgroudImgurl != null) {
                if (storeBackgroudImgurl.size() == 1) {
                    tvCoupneCount1.setVisibility(View.VISIBLE);
                    tvCoupneCount2.setVisibility(View.GONE);

                    Glide.with(getBaseContext()).load(storeBackgroudImgurl.get(0).getImg_url()).apply(new RequestOptions()
                            .error(R.drawable.image_fail_show)
                            .placeholder(R.drawable.image_fail_show)).into(tvCoupneCount1);
                } else if (storeBackgroudImgurl.size() == 2) {
                    tvCoupneCount1.setVisibility(View.VISIBLE);
                    tvCoupneCount2.setVisibility(View.VISIBLE);

                    Glide.with(getBaseContext()).load(storeBackgroudImgurl.get(0).getImg_url()).apply(new RequestOptions()
                            .error(R.drawable.image_fail_show)
                            .placeholder(R.drawable.image_fail_show)).into(tvCoupneCount1);
                    Glide.with(getBaseContext()).load(storeBackgroudImgurl.get(1).getImg_url()).apply(new RequestOptions()
                            .error(R.drawable.image_fail_show)
                            .placeholder(R.drawable.image_fail_show)).into(tvCoupneCount2);
                } else {
                    tvCoupneCount1.setVisibility(View.GONE);
                    tvCoupneCount2.setVisibility(View.GONE);
                }
            }


        }
    }


    @Override
    public void fail(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
    }

    @Override
    public void success1() {
        AddCarBean addCarBean = model.getAddCarBean();
        if (addCarBean != null && addCarBean.getCode() == 200) {
            UtilFileDB.ADDDATA("pocketstatus","load");
            showCustomToast("加入成功");
        }
        GoodsCollectionBean collectionBean = model.getCollectionBean();
        if (collectionBean != null && collectionBean.getCode() == 200) {
            userCollect = 1;
            showCustomToast("已收藏");
            ivCollection.setImageResource(R.drawable.hol_red);
        }
        CancleGoodsCollectionBean cancleGoodsCollectionBean = model.getCancleGoodsCollectionBean();
        if (cancleGoodsCollectionBean != null && cancleGoodsCollectionBean.getCode() == 200) {
            userCollect = 0;
            ivCollection.setImageResource(R.drawable.like);
            showCustomToast("取消收藏");
        }
    }

    @Override
    public void fail1(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
    }


    /**
     * The background is darkened while the distribution dialog shows and restored when it is
     * dismissed.
     */
    private void showInDistributionDialog() {
        SelectInDistribution selectInDistribution = new SelectInDistribution(this);
        selectInDistribution.show();
        setBgBlack();
        selectInDistribution.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setBgwrite();
            }
        });
    }

    private void showSpecificationsDialog() {
        // The map is reset before the null check, so even a dialog that never opens clears the
        // previous selections.
        map = new HashMap<>();
        if (listSpecificationItems == null) return;
        final ArrayList<SeletG> seletGSList = new ArrayList<>();
        // Converts each attribute row into a SeletG that holds its name and its list of values,
        // which is the form the adapter shows.
        for (int i = 0; i < listSpecificationItems.size(); i++) {
            ArrayList<SeletG.Values> values1 = new ArrayList<>();
            SeletG seletG = new SeletG();
            for (int j = 0; j < listSpecificationItems.get(i).getAttributeValue().size(); j++) {
                SeletG.Values values = new SeletG.Values();
                values.setName(listSpecificationItems.get(i).getAttributeValue().get(j));
                values1.add(values);
                seletG.setName(listSpecificationItems.get(i).getAttributeName());
                seletG.setValues(values1);
            }
            seletGSList.add(seletG);
        }
        final Dialog dialog = new Dialog(this, R.style.TransparencyDialog);
        final View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.select_standar_dialog, null);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);                        //是否设置点击外部消失
        dialog.setCancelable(true);                    //是否能点击返回消失
        Window window = dialog.getWindow();
//获取窗体的属性
        WindowManager.LayoutParams params = window.getAttributes();
//设置窗体显示的位置
        params.gravity = Gravity.BOTTOM;
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full
        // width at the bottom.
        params.width = -1;
        params.height = -2;
//将属性设置给窗体
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        setBgBlack();
        tvDialogTitle = inflate.findViewById(R.id.tv_dialog_title);
        ivClose = inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) dialog.dismiss();
            }
        });
        // On any dismissal, whether by the close icon, a tap outside or the back key, the counter
        // text is copied into num.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                num = tvCommodityCount.getText().toString();
                setBgwrite();
            }
        });
        ivShopIcon = inflate.findViewById(R.id.iv_shop_icon);
        tvPrice2 = inflate.findViewById(R.id.tv_price);
        tvInventory = inflate.findViewById(R.id.tv_inventory);
        llContainer = inflate.findViewById(R.id.ll_container);
        ivIconMinus = inflate.findViewById(R.id.iv_icon_minus);
        ivIconPlus = inflate.findViewById(R.id.iv_icon_plus);
        tvCommodityCount = inflate.findViewById(R.id.tv_commodity_count);
        tvTotalPrice = inflate.findViewById(R.id.tv_total_price);
        tvMakeCourse = inflate.findViewById(R.id.tv_make_course);
        llContainer.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        final SelectStandardAdapter selectStandardAdapter = new SelectStandardAdapter(getBaseContext());
        llContainer.setAdapter(selectStandardAdapter);
        selectStandardAdapter.setData(seletGSList);
        selectStandardAdapter.setTagItemOnClickListener(new SelectStandardAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View view, int position, int index) {
                //点击的条目是否可选
                if (seletGSList.get(position).getValues().get(index).isCanSelect()) {
                    //判断选中状态
                    if (seletGSList.get(position).getValues().get(index).isSelect()) {
                        map.remove(seletGSList.get(position).getName());
                        seletGSList.get(position).getValues().get(index).setSelect(false);
                        tvSpecifications.setText("");
                        goodsId = 0;
                        inventory = 0;
                        tvTotalPrice.setOnClickListener(null);
                        tvMakeCourse.setOnClickListener(null);
                    } else {

                        map.put(seletGSList.get(position).getName(), seletGSList.get(position).getValues().get(index).getName());
                        for (int i = 0; i < seletGSList.get(position).getValues().size(); i++) {
                            seletGSList.get(position).getValues().get(i).setSelect(false);
                        }
                        seletGSList.get(position).getValues().get(index).setSelect(true);
                    }
                    // A lookup runs only when every attribute row has a value. For example, with
                    // Color and Size, picking Red gives a map of size 1 of 2 and nothing happens.
                    // Picking L then gives {Color=Red, Size=L}, and the variant whose spec map
                    // equals that is applied.
                    if (map.size() == selectStandardAdapter.getItemCount() && spuitem != null && spuitem.size() > 0) {
                        for (int j = 0; j < spuitem.size(); j++) {
                            // The loop does not stop at a match, so if several variants match, the
                            // last one sets the fields.
                            if (compareMap(spuitem.get(j).getMapSpec(), map)) {
                                if (tvSpecifications != null) {
                                    Map<String, String> mapSpec = spuitem.get(j).getMapSpec();
                                    String spec = "";
                                    // The values are joined with no separator, in the spec map's
                                    // key order. For example, Red and L could show as "RedL".
                                    for (String v : mapSpec.keySet()) {
                                        spec += mapSpec.get(v);
                                    }
                                    tvSpecifications.setText(TextUtils.isEmpty(spec) ? "" : spec);
                                }

                                Glide.with(getBaseContext()).load(spuitem.get(j).getImage()).apply(new RequestOptions()
                                        .error(R.drawable.image_fail_show)
                                        .placeholder(R.drawable.image_fail_show)).into(ivShopIcon);
                                if (!TextUtils.isEmpty("" + spuitem.get(j).getNum())) {
                                    tvInventory.setText(String.valueOf(spuitem.get(j).getNum()));
                                } else {
                                    tvInventory.setText("0");
                                }

                                if (!TextUtils.isEmpty("" + spuitem.get(j).getPrice())) {
                                    tvPrice2.setText(String.valueOf("¥" + spuitem.get(j).getPrice()));
                                }
                                goodsId = spuitem.get(j).getId();
                                inventory = spuitem.get(j).getNum();
                                dialogViewClick(spuitem.get(j));
                            }
                        }
                    }

                    // The whole list is handed back to the adapter so the changed selection states
                    // are redrawn.
                    selectStandardAdapter.setData(seletGSList);


                }


            }
        });


    }

    /**
     * Binds the dialog's counter and action buttons to the variant that was just matched. Each
     * setOnClickListener replaces the previous one, so only the latest match is ever acted on.
     */
    private void dialogViewClick(final ZHTCommodityDetailBean.DataBean.SpuitemBean spuitemBean) {

        ivIconMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter cannot go below 1. For example, at 1 a minus tap only shows a toast,
                // and at 3 it shows 2.
                int i = Integer.parseInt(tvCommodityCount.getText().toString());
                if (i <= 1) {
                    showCustomToast("不能再减了了");
                } else {
                    i--;
                    tvCommodityCount.setText(String.valueOf(i));
                }
                num = tvCommodityCount.getText().toString();
            }
        });

        ivIconPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter cannot pass the stock shown in the dialog. For example, with stock 3
                // and the counter at 3, a plus tap shows a toast instead of 4.
                if (TextUtils.isEmpty(tvInventory.getText().toString())) return;
                int i = Integer.parseInt(tvCommodityCount.getText().toString());
                if (i < Integer.parseInt(tvInventory.getText().toString())) {
                    i++;
                    tvCommodityCount.setText(String.valueOf(i));
                } else {
                    showCustomToast("不能再加了");
                }

                num = tvCommodityCount.getText().toString();
            }
        });

        // This dialog button adds the matched variant to the cart when its stock is above 0,
        // sending a login prompt first if needed.
        tvTotalPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty("" + spuitemBean.getNum())) {
                    if (spuitemBean.getNum() > 0) {
                        num = tvCommodityCount.getText().toString();
                        if (UtilFileDB.ISNOTLOGIN()){
                            openActivity(LoginActivity.class);
                        }else {
                            addToCart();
                        }
                    } else {
                        num = tvCommodityCount.getText().toString();
                        showCustomToast("库存不足");
                    }
                }


            }
        });

        // This dialog button buys the matched variant by clicking the page's buy button. That
        // reruns the spec, stock and login checks before goToPay.
        tvMakeCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty("" + spuitemBean.getNum())) {
                    if (spuitemBean.getNum() > 0) {
                        num = tvCommodityCount.getText().toString();
                        tvBuyNow.performClick();
                    } else {
                        showCustomToast("库存不足");
                    }
                }

            }
        });
    }

    /**
     * Returns true when every key of m is present in n with an equal value. Keys that exist only
     * in n are ignored, and an empty m returns true. For example, {Color=Red, Size=L} against
     * {Color=Red, Size=M} returns false.
     */
    public static boolean compareMap(Map m, Map n) {
        for (Object obj : m.keySet()) {
            boolean b = n.containsKey(obj);
            if (b)
                b = m.get(obj).equals(n.get(obj));
            if (!b)
                return false;
        }
        return true;
    }


    /**
     * The page script reaches these methods under the name "obj". WebView calls
     * JavascriptInterface methods on its own background thread, not the UI thread. Both methods
     * open a new instance of this activity with the id passed in.
     */
    public class JsInterface {
        @JavascriptInterface
        public void jumpGoods(String id) {
            if (!TextUtils.isEmpty("" + id)) {
                Intent intent = new Intent(getBaseContext(), ZHTCommodityDetailActivity.class);
                intent.putExtra("commodity_id", id);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void hanleAndroid(String id) {
            if (!TextUtils.isEmpty("" + id)) {

                Intent intent = new Intent(getBaseContext(), ZHTCommodityDetailActivity.class);
                intent.putExtra("commodity_id", id);
                startActivity(intent);
            }

        }
    }

}
