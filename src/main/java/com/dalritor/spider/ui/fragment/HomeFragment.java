/*
 * Runs a home screen that shows a pet GIF and lets the user preview, buy and save clothes, hats
 * and emotes for it. initBeforeData loads the three cached catalogues from UtilFileDB and sends
 * the first request. Every response comes back through onSuceess, which branches on the runtime
 * class of the result and often sends the next request. Clicking an item sets the shared styleId
 * and type fields and asks for a preview; a PetsInfo reply either records the item id in
 * mapACacheStyle or opens a purchase dialog. Saving sends the recorded ids, and the returned GIF
 * URL becomes gifUrl1, the image that closing the panel or declining a purchase restores.
 */
package com.dalritor.spider.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.bean.EventInfo;
import com.dalritor.spider.bean.HomeUserInfo;
import com.dalritor.spider.bean.home.ClothesInfo;
import com.dalritor.spider.bean.home.EmoteInfo;
import com.dalritor.spider.bean.home.HatInfo;
import com.dalritor.spider.bean.home.PetsInfo;
import com.dalritor.spider.bean.home.PreViewInfo;
import com.dalritor.spider.bean.home.PurchaseInfo;
import com.dalritor.spider.bean.home.SaveDressUpInfo;
import com.dalritor.spider.model.home.HomeModelImpl;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.UtilImags;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.home.adapter.EmoteAdapter;
import com.dalritor.spider.ui.home.adapter.HatAdapter;
import com.dalritor.spider.ui.home.adapter.SelectDressUpAdapter;
import com.dalritor.spider.ui.home.diggings.EnergyDetailActivity;
import com.dalritor.spider.ui.home.diggings.UserLevelActivity;
import com.dalritor.spider.ui.home.message.MessageListActivity;
import com.dalritor.spider.ui.home.mine.GoldMineActivity;
import com.dalritor.spider.ui.home.mine.SilverMineActivity;
import com.dalritor.spider.ui.user.order.shopping.dialog.HintDialog;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.widget.MyGridLayoutManager;
import com.dalritor.spider.widget.MyItemDecoration;
import com.dalritor.spider.zxing.activity.CaptureActivity;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * 首页
 */
public class HomeFragment<T> extends BaseFragment implements CustomAdapt, OnDataListener<T> {
    /**
     * Bottom tab rows: tab1 (clothes and hat selectors) is made visible for dress-up and tab2 for
     * the intelligence panel, and each of those clicks hides the other row.
     */
    @BindView(R.id.ll_model_bottom_tab1)
    LinearLayout llModelBottomTab1;
    @BindView(R.id.ll_model_bottom_tab2)
    LinearLayout llModelBottomTab2;
    /**
     * initView consumes every touch on this scroll view, so it moves only through the fullScroll
     * calls posted from onViewClicked: down to open a panel, up to close it.
     */
    @BindView(R.id.sv_home_hm)
    ScrollView svHomeHm;
    @BindView(R.id.tv_model_home_title)
    TextView tvModelHomeTitle;
    /**
     * One grid shared by the clothes, hat and emote adapters; whichever adapter was set last is
     * the one that is showing.
     */
    @BindView(R.id.rv_home_list)
    RecyclerView rvHomeList;
    /**
     * Starts with the bundled default GIF and is replaced each time homeModel.showDownLoadFile is
     * given a URL.
     */
    @BindView(R.id.iv_home_pets_logo)
    GifImageView ivHomePetsLogo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_hat)
    ImageView ivHat;
    @BindView(R.id.iv_clothes)
    ImageView ivClothes;
    @BindView(R.id.tv_home_user_level)
    TextView tvHomeUserLevel;
    /**
     * Underline for the clothes tab; ll_clothes and ll_hat show one of line1 and line2 and hide
     * the other.
     */
    @BindView(R.id.view_home_line1)
    View view_home_line1;
    @BindView(R.id.view_home_line2)
    View view_home_line2;
    /**
     * Receives the houses image URL from PreViewInfo through Glide.
     */
    @BindView(R.id.iv_home_fw)
    ImageView iv_home_fw;
    @BindView(R.id.view_home_line3)
    View view_home_line3;
    @BindView(R.id.view_home_line4)
    View view_home_line4;
    private Intent intent;
    /**
     * Passed when starting the scan activity; onActivityResult does not compare against it and
     * checks only resultCode.
     */
    private int REQUEST_CODE = 1;
    /**
     * onActivityResult reads the scan extra only when the returning activity reports this code,
     * 0xA1 (161).
     */
    private int RESULT_OK = 0xA1;
    /**
     * Position in the current catalogue list of the item last clicked; onSuceess and
     * showPurchaseStyle use it to find that item again.
     */
    private int styleId = 0;
    /**
     * Category of the last clicked item: 0 before any click, 1 clothes, 2 hat, 3 emote; it chooses
     * which list, map key and adapter the later steps use.
     */
    private int type = 0;
    /**
     * Built by showYlntStyle and cancelled either after a successful purchase or on No.
     */
    private HintDialog hintDialog;
    /**
     * 数据流
     */
    private HomeModelImpl homeModel;
    private Api api;
    private HomeUserInfo homeUserInfo;
    private ClothesInfo clothesInfo;
    private HatInfo hatInfo;
    private EmoteInfo emoteInfo;
    /**
     * Created in initBeforeData; used to post scroll calls and handed to showDownLoadFile.
     */
    private Handler handler;
    /**
     * 宠物所属资产 动态
     */
    private String energyLnt, spiderId, gifUrl1;
    /**
     * 互动适配器
     */
    private SelectDressUpAdapter selectDressUpAdapter;
    private HatAdapter hatAdapter;
    private EmoteAdapter emoteAdapter;
    /**
     * Keys clothesId, hatId, emoteId and actionId, all starting at 0; 0 means nothing picked, and
     * the save button sends a request only for non-zero values.
     */
    private Map<String, Integer> mapACacheStyle;
    /**
     * Design size in dp; because isBaseOnWidth returns false, AutoSize scales the layout so the
     * screen height matches 640.
     */
    private static final float NORM_W = 640f; // 以设计图坐标系为例

    @Override
    protected int setMainLayout() {
        // Density is converted before the layout id is returned for inflation, so views are
        // measured against the 640 design height.
        AutoSize.autoConvertDensityBaseOnHeight(getActivity(), NORM_W);
        return R.layout.home_fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        //屏蔽用户通过scrollView手势滑动
        svHomeHm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true swallows every touch event, so the user cannot drag the scroll
                // view; setGestureListener would replace this listener if it were called.
                return true;
            }
        });
        // The refresh indicator only closes after 2000 ms; nothing is reloaded.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // TODO: 刷新页面代码写这里
                refreshLayout.finishRefresh(2000);
            }
        });
        //定义一个4列的网格列表
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(getContext(), 4);
        // Four columns, so items fill rows of four; the decoration is built with the same span
        // count.
        rvHomeList.setLayoutManager(myGridLayoutManager);
        rvHomeList.addItemDecoration(new MyItemDecoration(10, 4));
        //初始化Gif
        ivHomePetsLogo.setImageResource(R.drawable.default_gif);
    }

    @Override
    protected void initBeforeData() {
        // Reset to the same zero values when the panel is closed.
        mapACacheStyle = new HashMap<>();
        mapACacheStyle.put("clothesId", 0);
        mapACacheStyle.put("hatId", 0);
        mapACacheStyle.put("emoteId", 0);
        mapACacheStyle.put("actionId", 0);
        homeModel = new HomeModelImpl();
        api = new Api();
        handler = new Handler();
        // A null result means nothing is cached; the first request is sent only when all three
        // catalogues exist and the user is logged in, since later steps walk all three lists.
        clothesInfo = (ClothesInfo) UtilFileDB.SELETEDATA("clothesinfo");
        hatInfo = (HatInfo) UtilFileDB.SELETEDATA("hatinfo");
        emoteInfo = (EmoteInfo) UtilFileDB.SELETEDATA("emoteinfo");
        if (clothesInfo != null && hatInfo != null && emoteInfo != null && !UtilFileDB.ISNOTLOGIN()) {
            try {
                // Any exception here is caught and ignored, leaving the default GIF in place.
                homeModel.requestPostHeadersModel(1, "http://client.app-host.example/api/spider/listSpiderExtMsg", api.showHttpUserContent(), api.showHeadersToken(), this);
            } catch (Exception e) {
            }
        }
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeat call
        // of initBeforeData from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加载EventBus
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 刷新加载服装等信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventInfo eventInfo) {
        // Result code 1 reloads the three catalogues and repeats the first request; unlike
        // initBeforeData, this path does not check the cache or login state first.
        if (eventInfo.getResultCode() == 1) {
            clothesInfo = (ClothesInfo) UtilFileDB.SELETEDATA("clothesinfo");
            hatInfo = (HatInfo) UtilFileDB.SELETEDATA("hatinfo");
            emoteInfo = (EmoteInfo) UtilFileDB.SELETEDATA("emoteinfo");
            homeModel.requestPostHeadersModel(1, "http://client.app-host.example/api/spider/listSpiderExtMsg", api.showHttpUserContent(), api.showHeadersToken(), this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initBeforeData so the bus stops delivering events once the
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            //取消加载EventBus
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.iv_menu_left, R.id.iv_wrsp_home_msg, R.id.iv_wrsp_home_scan, R.id.iv_home_dress_up, R.id.iv_home_intelligence, R.id.iv_home_grade, R.id.iv_gold_ques, R.id.iv_silver_ques, R.id.iv_close, R.id.iv_clothes, R.id.iv_hat, R.id.ll_clothes, R.id.ll_hat, R.id.tv_home_spider_style_preservation, R.id.ll_home_energy_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opening the energy detail needs a login; without one the login screen opens for
            // result with request code 2, like the other guarded buttons.
            case R.id.ll_home_energy_content://阳光水能
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    intent = new Intent(getContext(), EnergyDetailActivity.class);
                    // Both extras come from the last PreViewInfo and are null until that response
                    // has arrived.
                    intent.putExtra("spiderId", spiderId);
                    intent.putExtra("energylnt", energyLnt);
                    openIntent(intent);
                }
                break;
            case R.id.iv_menu_left://打开侧滑
                // The message, with what 1, goes through the handler field of a newly built
                // MainFragment; showMainNavUserContent uses the same path with what 2.
                Message message = new Message();
                message.what = 1;
                MainFragment mainFragment = new MainFragment();
                mainFragment.handler.sendMessage(message);
                break;
            case R.id.iv_wrsp_home_msg://打开消息
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    openActivity(MessageListActivity.class);
                }
                break;
            case R.id.iv_wrsp_home_scan://打开扫描
                // Scanning is the one action in this switch that opens without a login check.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE);
                break;
            // hatAdapter and hatInfo must already exist; hatAdapter is created only when dress-up
            // is opened through lntSelectDressUpAdapter.
            case R.id.ll_hat://帽子
                view_home_line2.setVisibility(View.VISIBLE);
                view_home_line2.setBackgroundColor(getContext().getResources().getColor(R.color.red_F54E37));
                view_home_line1.setVisibility(View.GONE);
                ivClothes.setImageResource(R.mipmap.icon_home_bottom_clothes_normal);
                ivHat.setImageResource(R.mipmap.icon_home_bottom_hat_active);
                // Clears the grid's current child views before the adapter is swapped.
                rvHomeList.removeAllViews();
                rvHomeList.setAdapter(hatAdapter);
                hatAdapter.setData(hatInfo.getData().getList());
                break;
            case R.id.ll_clothes://衣服
                view_home_line1.setVisibility(View.VISIBLE);
                view_home_line1.setBackgroundColor(getContext().getResources().getColor(R.color.red_F54E37));
                view_home_line2.setVisibility(View.GONE);
                ivClothes.setImageResource(R.mipmap.icon_home_bottom_clothes_active);
                ivHat.setImageResource(R.mipmap.icon_home_bottom_hat_normal);
                rvHomeList.removeAllViews();
                rvHomeList.setAdapter(selectDressUpAdapter);
                selectDressUpAdapter.setData(clothesInfo.getData().getList());
                break;
            case R.id.iv_close://关闭
                // Posted rather than called directly, so the scroll runs after the current message
                // has been handled.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        svHomeHm.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                // With no selection (0) or an emote selection (3), the tabs are left as they are;
                // after a clothes or hat selection the clothes tab is restored.
                if (type == 3 || type == 0) {

                } else {

                    view_home_line1.setVisibility(View.VISIBLE);
                    view_home_line1.setBackgroundColor(getContext().getResources().getColor(R.color.red_F54E37));
                    view_home_line2.setVisibility(View.GONE);
                    ivClothes.setImageResource(R.mipmap.icon_home_bottom_clothes_active);
                    ivHat.setImageResource(R.mipmap.icon_home_bottom_hat_normal);
                    rvHomeList.removeAllViews();
                    rvHomeList.setAdapter(selectDressUpAdapter);
                    selectDressUpAdapter.setData(clothesInfo.getData().getList());
                }
                // Restores gifUrl1, the base or last saved GIF, dropping whatever outfit was being
                // previewed.
                homeModel.showDownLoadFile(handler, gifUrl1, ivHomePetsLogo);
                // Clearing the picks means a save pressed after closing sends nothing.
                mapACacheStyle.put("clothesId", 0);
                mapACacheStyle.put("hatId", 0);
                mapACacheStyle.put("emoteId", 0);
                mapACacheStyle.put("actionId", 0);
                break;
            case R.id.iv_home_grade://等级
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    openActivity(UserLevelActivity.class);
                }
                break;
            case R.id.iv_home_dress_up://装扮
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    // Builds fresh clothes and hat adapters each time, then shows tab1 and scrolls
                    // down to the panel.
                    lntSelectDressUpAdapter();
                    tvModelHomeTitle.setText("装扮");
                    llModelBottomTab1.setVisibility(View.VISIBLE);
                    llModelBottomTab2.setVisibility(View.GONE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            svHomeHm.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
                break;
            case R.id.iv_home_intelligence://智能
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    // Clears the grid and attaches a fresh emote adapter, then shows tab2 and
                    // scrolls down.
                    rvHomeList.removeAllViews();
                    lntEmoteAdapter();
                    tvModelHomeTitle.setText("智能设置");
                    llModelBottomTab1.setVisibility(View.GONE);
                    llModelBottomTab2.setVisibility(View.VISIBLE);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            svHomeHm.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
                break;
            case R.id.tv_home_spider_style_preservation://保存装扮
                Log.i("zre", mapACacheStyle.toString());
                // Emote mode sends only emoteId, with clothes and hat as 0; any other mode sends
                // clothes and hat with emote 0. For example type 1 with clothesId=5 and hatId=0
                // sends (spiderId, 5, 0, 0), and if both are 0 no request is made.
                if (type == 3) {
                    if (mapACacheStyle.get("emoteId") != 0) {
                        Log.i("zre", mapACacheStyle.toString());
                        homeModel.requestPostHeadersModel("http://client.app-host.example/api/spider/chageSpiderMsg", api.showHttpSpiderPetsStyle(spiderId, 0, 0, mapACacheStyle.get("emoteId")), api.showHeadersToken(), SaveDressUpInfo.class, this);

                    }
                } else {
                    if (mapACacheStyle.get("clothesId") != 0 || mapACacheStyle.get("hatId") != 0) {
                        Log.i("zre", mapACacheStyle.toString());
                        homeModel.requestPostHeadersModel("http://client.app-host.example/api/spider/chageSpiderMsg", api.showHttpSpiderPetsStyle(spiderId, mapACacheStyle.get("clothesId"), mapACacheStyle.get("hatId"), 0), api.showHeadersToken(), SaveDressUpInfo.class, this);

                    }
                }

                break;
            case R.id.iv_gold_ques://金矿
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    openActivity(GoldMineActivity.class);
                }
                break;
            case R.id.iv_silver_ques://银矿
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    openActivity(SilverMineActivity.class);
                }
                break;
        }
    }

    @Override
    public void onSuceess(T t) {
        // T is generic, so one listener serves every request and the reply is identified by its
        // class; replies of any other class are ignored.
        if (t instanceof PetsInfo) {
            PetsInfo petsInfo = (PetsInfo) t;
            // Only code 200 is handled; other codes leave the screen and the map as they were.
            if (petsInfo.getCode() == 200) {
                try {
                    Log.i("zre", petsInfo.getData().getOssUrl());
                    Log.i("zre", petsInfo.getData().getClothesId() + "s");
                    // When the preview has an OSS URL the GIF is downloaded into the pet view; the
                    // IOException from the path logging is caught on its own so the download still
                    // runs.
                    if (petsInfo.getData().getOssUrl() != null) {
                        try {
                            Log.i("aa", Environment.getExternalStorageDirectory().getAbsolutePath());
                            Log.i("aa", UtilImags.SHOWFILEURL(getActivity()) + "/SpiderDressUp.gif");
                        } catch (IOException e) {
                        }
                        homeModel.showDownLoadFile(handler, petsInfo.getData().getOssUrl(), ivHomePetsLogo);
                    }
                } catch (Exception e) {
                }
                // After a preview, the clicked item's flag decides the next step: if it is unset
                // the purchase dialog opens, and if it is set the server's id is recorded. For
                // example type 2 with styleId 3 checks hatInfo item 3 and, when that is set,
                // stores petsInfo's hatId.
                if (type == 1) {
                    if (!clothesInfo.getData().getList().get(styleId).isLnt()) {
                        showYlntStyle();
                    } else {
                        mapACacheStyle.put("clothesId", petsInfo.getData().getClothesId());
                    }
                } else if (type == 2) {
                    if (!hatInfo.getData().getList().get(styleId).isLnt()) {
                        showYlntStyle();
                    } else {
                        mapACacheStyle.put("hatId", petsInfo.getData().getHatId());
                    }
                } else if (type == 3) {
                    if (!emoteInfo.getData().getList().get(styleId).isLnt()) {
                        showYlntStyle();
                    } else {
                        mapACacheStyle.put("emoteId", petsInfo.getData().getEmoteId());
                    }
                }
            }
        } else if (t instanceof PreViewInfo) {
            PreViewInfo preViewInfo = (PreViewInfo) t;
            // A non-200 preview returns at once, so nothing below runs.
            if (preViewInfo.getCode() != 200) return;
            if (preViewInfo.getData() != null) {
                // The whole response is cached under the class name.
                UtilFileDB.ADDDATA(PreViewInfo.class.getName(), preViewInfo);
                Glide.with(getActivity()).load(preViewInfo.getData().getHousesUrl()).into(iv_home_fw);
                // showPreViewStyle sets spiderId and marks owned items before the level request
                // goes out, and gifUrl1 becomes the base GIF that closing or declining later
                // restores.
                showPreViewStyle(preViewInfo);
                showLoadingUserData();
                gifUrl1 = preViewInfo.getData().getGroupType0ssUrl();
                homeModel.showDownLoadFile(handler, gifUrl1, ivHomePetsLogo);
            }
        } else if (t instanceof PurchaseInfo) {
            PurchaseInfo purchaseInfo = (PurchaseInfo) t;
            if (purchaseInfo.getCode() == 200) {
                // On purchase success the id is taken from the catalogue item at styleId, the item
                // is flagged as owned and its adapter redrawn. The final else covers type 3, and
                // also any other value.
                if (type == 1) {
                    mapACacheStyle.put("clothesId", clothesInfo.getData().getList().get(styleId).getId());
                    clothesInfo.getData().getList().get(styleId).setLnt(true);
                    selectDressUpAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    mapACacheStyle.put("hatId", hatInfo.getData().getList().get(styleId).getId());
                    hatInfo.getData().getList().get(styleId).setLnt(true);
                    hatAdapter.notifyDataSetChanged();
                } else {
                    mapACacheStyle.put("emoteId", emoteInfo.getData().getList().get(styleId).getId());
                    emoteInfo.getData().getList().get(styleId).setLnt(true);
                    emoteAdapter.notifyDataSetChanged();
                }
                // Closes the dialog opened by showYlntStyle; after a failed purchase it stays
                // open.
                hintDialog.cancel();
            }
        } else if (t instanceof SaveDressUpInfo) {
            SaveDressUpInfo saveDressUpInfo = (SaveDressUpInfo) t;
            if (saveDressUpInfo.getCode() == 200) {
                // The saved outfit's GIF URL becomes the new base that close and No return to.
                gifUrl1 = saveDressUpInfo.getData();
                homeModel.showDownLoadFile(handler, saveDressUpInfo.getData(), ivHomePetsLogo);
            }
        } else if (t instanceof HomeUserInfo) {
            // The field is assigned before the code check, so it holds even a failed response.
            homeUserInfo = (HomeUserInfo) t;
            if (homeUserInfo.getCode() == 200 && homeUserInfo.getData() != null) {
                // Shows the level with a prefix, e.g. level 3 becomes "LV3", stores it under
                // SpiderUserLevel and passes the total score on as text.
                tvHomeUserLevel.setText("LV" + homeUserInfo.getData().getUserLevel());
                UtilFileDB.ADDDATA("SpiderUserLevel", homeUserInfo.getData().getUserLevel());
                showMainNavUserContent(homeUserInfo.getData().getTotalScore() + "");
            }
        }
    }

    @Override
    public void onError(String string) {
        // Errors from every request end up in one toast.
        showCustomToast(string);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Reads the scanned text from the qr_scan_result extra and shows it as a toast.
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("qr_scan_result");
            showCustomToast(scanResult);
        }

    }

    /**
     * Touch positions shared by the setGestureListener callbacks: the down point and the latest
     * move point.
     */
    float mPosX = 0, mPosY = 0, mCurPosX = 0, mCurPosY = 0;

    @SuppressLint("ClickableViewAccessibility")
    private void setGestureListener() {
        // The vertical distance between the down point and the last move point is compared on
        // release; a distance over 25 px counts as a swipe. For example down at y=400 and last
        // move at y=350 gives -50, which is an upward swipe.
        svHomeHm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                            int top = Math.abs((int) (mCurPosY - mPosY));

                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                }
                // Every event is consumed, as with the listener set in initView.
                return true;
            }
        });
    }

    /**
     * 初始化加载展示形象
     */
    private void showPreViewStyle(PreViewInfo preViewInfo) {
        //加载 阳光水能 蜘蛛ID
        energyLnt = preViewInfo.getData().getTotalEnergy();
        // For each owned id the whole catalogue is scanned, so the cost is owned count times list
        // size. Items with id 0 get flagged on every pass, but only when the owned list is not
        // empty, because otherwise the outer loop never runs.
        spiderId = preViewInfo.getData().getSpiderId();
        for (int c = 0; c < preViewInfo.getData().getSpiderClothesIds().size(); c++) {
            for (int i = 0; i < clothesInfo.getData().getList().size(); i++) {
                if (clothesInfo.getData().getList().get(i).getId() != 0) {
                    if (clothesInfo.getData().getList().get(i).getId() == preViewInfo.getData().getSpiderClothesIds().get(c)) {
                        clothesInfo.getData().getList().get(i).setLnt(true);
                    }
                } else {
                    clothesInfo.getData().getList().get(i).setLnt(true);
                }
            }
        }
        // Hats are marked by the same rule as clothes, using the owned hat ids.
        for (int c = 0; c < preViewInfo.getData().getSpiderHatIds().size(); c++) {
            for (int i = 0; i < hatInfo.getData().getList().size(); i++) {
                if (hatInfo.getData().getList().get(i).getId() != 0) {
                    if (hatInfo.getData().getList().get(i).getId() == preViewInfo.getData().getSpiderHatIds().get(c)) {
                        hatInfo.getData().getList().get(i).setLnt(true);
                    }
                } else {
                    hatInfo.getData().getList().get(i).setLnt(true);
                }
            }
        }

        // Emotes are marked by the same rule, using the owned emote ids.
        for (int c = 0; c < preViewInfo.getData().getSpiderEmoteIds().size(); c++) {
            for (int i = 0; i < emoteInfo.getData().getList().size(); i++) {
                if (emoteInfo.getData().getList().get(i).getId() != 0) {
                    if (emoteInfo.getData().getList().get(i).getId() == preViewInfo.getData().getSpiderEmoteIds().get(c)) {
                        emoteInfo.getData().getList().get(i).setLnt(true);
                    }
                } else {
                    emoteInfo.getData().getList().get(i).setLnt(true);
                }
            }
        }
    }

    /**
     * 主页等级加载数据
     */
    private void showLoadingUserData() {
        // Request number 2 with an empty body; it is sent only from the PreViewInfo branch.
        homeModel.requestPostHeadersModel(2, "http://client.app-host.example/api/index/getIntegarlLevel", "", api.showHeadersToken(), this);
    }

    /**
     * 加载侧滑页用户信息
     */
    private void showMainNavUserContent(String userName) {
        // The message has what 2 and carries the passed text, the total score from onSuceess, as
        // its obj.
        Message message = new Message();
        message.what = 2;
        message.obj = userName;
        MainFragment mainFragment = new MainFragment();
        mainFragment.handler.sendMessage(message);
        // Request number 3 with an empty body, sent right after the score is handed on.
        homeModel.requestPostHeadersModel(3, "http://client.app-host.example/api/agreetment/h5", "", api.showHeadersToken(), this);
    }

    /**
     * 加载装扮适配器
     */
    private void lntSelectDressUpAdapter() {
        // A new adapter is created each time dress-up opens; lntHatAdapter is called before the
        // listener is set and is the step that fills this adapter's data.
        selectDressUpAdapter = new SelectDressUpAdapter(getActivity());
        rvHomeList.setAdapter(selectDressUpAdapter);
        lntHatAdapter();
        selectDressUpAdapter.setOnItemClickListenter(new OnItemClickListenter() {
            @Override
            public void onItemClick(View view, int i) {
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    // The position and category are stored first, because the preview reply and a
                    // later purchase read them back from these fields.
                    styleId = i;
                    type = 1;
                    showPreviewStyle(type, clothesInfo.getData().getList().get(i).getId());
                }
            }
        });
    }

    /**
     * 加载表情适配器
     */
    private void lntEmoteAdapter() {
        // Attached to the grid at once; its data is set only after the click listener.
        emoteAdapter = new EmoteAdapter(getContext());
        rvHomeList.setAdapter(emoteAdapter);
        emoteAdapter.setOnItemClickListenter(new OnItemClickListenter() {
            @Override
            public void onItemClick(View view, int i) {
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    // Same pattern as clothes, with type 3 and the emote list.
                    styleId = i;
                    type = 3;
                    showPreviewStyle(type, emoteInfo.getData().getList().get(i).getId());
                }
            }
        });
        emoteAdapter.setData(emoteInfo.getData().getList());
    }

    /**
     * 加载帽子适配器
     */
    private void lntHatAdapter() {
        // The hat adapter is not attached here; the ll_hat tab attaches it when it is chosen.
        hatAdapter = new HatAdapter(getActivity());
        hatAdapter.setOnItemClickListenter(new OnItemClickListenter() {
            @Override
            public void onItemClick(View view, int i) {
                if (UtilFileDB.ISNOTLOGIN()) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    openForResultActivity(intent, 2);
                } else {
                    // Same pattern as clothes, with type 2 and the hat list.
                    styleId = i;
                    type = 2;
                    showPreviewStyle(type, hatInfo.getData().getList().get(i).getId());
                }
            }
        });
        // Needs selectDressUpAdapter to exist already, so lntSelectDressUpAdapter has to create it
        // before calling this method.
        selectDressUpAdapter.setData(clothesInfo.getData().getList());
        hatAdapter.setData(hatInfo.getData().getList());
    }

    /**
     * 预览装扮
     */
    private void showPreviewStyle(int type, int id) {
        // The parameter shadows the field, and every caller passes the field. The id goes in the
        // slot for its category, e.g. type 2 with id 7 sends (spiderId, 0, 7, 0); any type other
        // than 1 or 2 uses the emote slot, and the reply is a PetsInfo.
        if (type == 1) {
            homeModel.requestPostHeadersModel("http://client.app-host.example/api/spider/previewSpider", api.showHttpSpiderPetsStyle(spiderId, id, 0, 0), api.showHeadersToken(), PetsInfo.class, this);
        } else if (type == 2) {
            homeModel.requestPostHeadersModel("http://client.app-host.example/api/spider/previewSpider", api.showHttpSpiderPetsStyle(spiderId, 0, id, 0), api.showHeadersToken(), PetsInfo.class, this);
        } else {
            homeModel.requestPostHeadersModel("http://client.app-host.example/api/spider/previewSpider", api.showHttpSpiderPetsStyle(spiderId, 0, 0, id), api.showHeadersToken(), PetsInfo.class, this);
        }
    }

    /**
     * 购买装扮
     */
    private void showPurchaseStyle(int type) {
        // The id is looked up again from styleId, so styleId must still point at the previewed
        // item; the reply comes back as a PurchaseInfo.
        if (type == 1) {
            homeModel.requestPostHeadersModel("http://client.app-host.example/api/spider/saveSpiderExt", api.showHttpSpiderPetsStyle(spiderId, clothesInfo.getData().getList().get(styleId).getId(), 0, 0), api.showHeadersToken(), PurchaseInfo.class, this);
        } else if (type == 2) {
            homeModel.requestPostHeadersModel("http://client.app-host.example/api/spider/saveSpiderExt", api.showHttpSpiderPetsStyle(spiderId, 0, hatInfo.getData().getList().get(styleId).getId(), 0), api.showHeadersToken(), PurchaseInfo.class, this);
        } else {
            homeModel.requestPostHeadersModel("http://client.app-host.example/api/spider/saveSpiderExt", api.showHttpSpiderPetsStyle(spiderId, 0, 0, emoteInfo.getData().getList().get(styleId).getId()), api.showHeadersToken(), PurchaseInfo.class, this);
        }
    }

    /**
     * 展示未拥有装扮
     */
    private void showYlntStyle() {
        // Yes buys the item for the current type and leaves the dialog open until the purchase
        // succeeds; No restores gifUrl1 and closes it.
        hintDialog = new HintDialog(getActivity()).setTitle("还没有获得这个装扮").setMessage("是否购买小蜘蛛装扮?").setListener(new HintDialog.onClickListener() {
            @Override
            public void onYesClick() {
                showPurchaseStyle(type);
            }

            @Override
            public void onNoClick() {
                homeModel.showDownLoadFile(handler, gifUrl1, ivHomePetsLogo);
                hintDialog.cancel();
            }
        });
        hintDialog.show();
    }

    private void showCacheStyle() {
    }

    @Override
    public float getSizeInDp() {
        // Returns the same 640 used in setMainLayout, so both AutoSize paths agree.
        return NORM_W;
    }

    @Override
    public boolean isBaseOnWidth() {
        // False tells AutoSize that the design size is a height.
        return false;
    }
}
