/*
 * Shows a paged list of fresh-food stores under an auto-playing image banner and lets the user
 * send a rob request for a store. initView builds the model, error views and list, then
 * initBeforeData reads the store id extra and loads page one through getData. The model reports
 * list requests through success or fail, and rob requests through success1 or fail1. pageIndex is
 * shared state: load-more raises it before the request, success uses it to choose between
 * replacing and appending rows, and fail steps it back. Coming back from the detail screen with
 * result code 1 reloads from page one.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.GlideImageLoader;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.RobFreshAdapter;
import com.dalritor.spider.ui.treasure.bean.RobFreshBean;
import com.dalritor.spider.ui.treasure.bean.RobFreshSuccessBean;
import com.dalritor.spider.ui.treasure.dialog.ShowMissageDialog;
import com.dalritor.spider.ui.treasure.model.RobFreshModel;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RobFreshActivity extends BaseActivity implements BaseView, SynthesisFragmentCalBack {

    /**
     * Sends every request and holds the parsed result; the callbacks read the bean from here
     * rather than receiving it.
     */
    private RobFreshModel model;
    private Api api;
    /**
     * Sent as the coordinates of every list request; nothing here changes them from "0".
     */
    private String longitudeUser = "0";
    private String latitudeUser = "0";
    /**
     * Page of the store list last requested, starting at 1; getData, onLoadMore, success and fail
     * all read or change it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Passed unchanged as the banner type argument of every list request.
     */
    private String bannerType = "2";
    /**
     * Store id from the launch intent, sent with every list request; load-more requests nothing
     * while it is empty.
     */
    private String storeId = "";
    private ZRecyclerContentLayout recyclerContentLayout;
    private RobFreshAdapter robFreshAdapter;
    private RelativeLayout layoutErrorEelativeLayout;
    private ImageView layoutErrorImageView;
    private TextView layoutErrorTextView;
    /**
     * Set by pull-to-refresh and load-more and never cleared here, so once either has happened,
     * fail stops showing the full-screen error views.
     */
    private boolean isResersh = false;
    private ShowMissageDialog showMissageDialog;
    private Banner banner;

    @Override
    protected void initView() {
        // The request helpers are built before initRecyclerView, because its listeners use api and
        // model.
        api = new Api();
        model = new RobFreshModel(this, this);
        recyclerContentLayout = (ZRecyclerContentLayout) findViewById(R.id.xRecyclerContent);
        layoutErrorEelativeLayout = (RelativeLayout) findViewById(R.id.layout_error_relative_layout);
        layoutErrorImageView = (ImageView) findViewById(R.id.layout_error_image_view);
        layoutErrorTextView = (TextView) findViewById(R.id.layout_error_text_view);
        showMissageDialog = new ShowMissageDialog(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerContentLayout.getRecyclerView().verticalLayoutManager(getBaseContext());
        recyclerContentLayout.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
        recyclerContentLayout.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        robFreshAdapter = new RobFreshAdapter(getBaseContext());
        recyclerContentLayout.getRecyclerView().setAdapter(robFreshAdapter);
        // The banner header is attached before any data arrives; success fills it later through
        // setBanner.
        recyclerContentLayout.getRecyclerView().addHeaderView(getHeaderView());
        robFreshAdapter.setOnItemClickListener(new RobFreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String storeId) {
                // Opens the detail screen with request code 1; onActivityResult reloads when it
                // comes back with result code 1, which the detail screen sets on back.
                Intent intent = new Intent(getBaseContext(), RobFreshDetailActivity.class);
                intent.putExtra("store_id", storeId);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onButtonclickListener(String storeId) {
                // Logged-out users go to login instead; the rob request is sent only with a
                // session, carrying the header token from api.
                if (UtilFileDB.ISNOTLOGIN()) {
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    // storeId here is the clicked row's id and shadows the field; the second
                    // argument is empty, where the detail screen sends its dish list as JSON.
                    String sreshNewDishRob = api.getSreshNewDishRob(storeId, "");
                    model.request(getBaseContext(), "http://client.app.example/api/noWorries/freshNewDishRob", sreshNewDishRob, RobFreshSuccessBean.class, api.showHeadersToken());
                }
            }
        });
        recyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reloads from page one; getData also resets pageIndex, so success replaces the
                // rows instead of appending them.
                isResersh = true;
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(int itemCount) {
                isResersh = true;
                // An itemCount of 1 or less requests nothing and leaves the load-more state as it
                // is.
                if (itemCount > 1) {
                    if (!TextUtils.isEmpty(storeId)) {
                        // pageIndex is raised before the request so success appends the page; for
                        // example it goes from 1 to 2, and if that request fails, fail steps it
                        // back to 1 so the next load-more asks for page 2 again.
                        pageIndex++;
                        String foodStoresList = api.getFoodStoresList(longitudeUser, latitudeUser, String.valueOf(pageIndex), String.valueOf(pageSize), storeId, bannerType);
                        model.request(getBaseContext(), "http://client.app.example/api/noWorries/getFoodStoresList", foodStoresList, RobFreshBean.class, api.showHeadersToken());
                    } else {
                        // Without a store id no page is requested, so only the loading indicator
                        // is stopped.
                        recyclerContentLayout.refreshState(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // getExtras() is used without a null check, so this screen must be started with an "id"
        // extra.
        storeId = getIntent().getExtras().getString("id");
        getData();
    }

    private void getData() {
        // Always fetches the first page, so every caller (first load, refresh, after a rob, after
        // returning from detail) replaces the whole list.
        pageIndex = 1;
        String foodStoresList = api.getFoodStoresList(longitudeUser, latitudeUser, String.valueOf(pageIndex), String.valueOf(pageSize), storeId, bannerType);
        model.request(getBaseContext(), "http://client.app.example/api/noWorries/getFoodStoresList", foodStoresList, RobFreshBean.class, api.showHeadersToken());
    }

    @Override
    protected int setMainLayout() {
        return R.layout.rob_fresh_activity;
    }

    /**
     * 列表头部(广告轮播)
     */
    public View getHeaderView() {
        // Inflated with a null parent, so the inflater does not apply the header layout's root
        // layout params.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.rob_fresh_item, null);
        initHeaderView(view);
        return view;
    }

    private void initHeaderView(View view) {
        banner = (Banner) view.findViewById(R.id.banner);
        // Style and indicator gravity are the library's integer constants; pages advance by
        // themselves with a delay of 2500 and the default transition, and images arrive later in
        // setBanner.
        banner.setBannerStyle(4);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2500);
        banner.setIndicatorGravity(6);
    }

    @Override
    public void success() {
        // The refresh or load-more indicator is stopped first, even when the response is not a
        // success.
        if (recyclerContentLayout != null)
            recyclerContentLayout.refreshState(false);
        RobFreshBean robFreshBean = model.getRobFreshBean();
        // Only code 200 updates the screen; any other code leaves the current banner and rows
        // untouched.
        if (robFreshBean != null && robFreshBean.getCode() == 200) {
            List<RobFreshBean.DataBean.StoreBannerBean> store_banner = robFreshBean.getData().getStore_banner();
            //设置广告
            setBanner(store_banner);
            RobFreshBean.DataBean.StoreListBean storeList = robFreshBean.getData().getStoreList();
            if (storeList != null && storeList.getList() != null) {
                List<RobFreshBean.DataBean.StoreListBean.ListBean> list = storeList.getList();
                // The page count from the total and the page size is passed with pageIndex to
                // setPage.
                int pageNumCount = getPageNumCount(storeList.getTotal(), pageSize);
                recyclerContentLayout.getRecyclerView().setPage(pageIndex, pageNumCount);
                // A pageIndex above 1 means the response came from load-more, so its rows are
                // appended; page 1 replaces the list.
                if (pageIndex > 1) {
                    robFreshAdapter.addData(list);
                } else {
                    robFreshAdapter.setData(list);
                }
            }
        }
    }

    private void setBanner(final List<RobFreshBean.DataBean.StoreBannerBean> store_banner) {
        // A missing or empty banner list leaves the banner as it was.
        if (store_banner != null && store_banner.size() > 0) {
            // 定义图片
            List<String> image = new ArrayList<>();
            List<String> title = new ArrayList<>();
            for (int i = 0; i < store_banner.size(); i++) {
                // One empty title per image keeps the title list the same length as the image
                // list.
                title.add("");
                image.add(store_banner.get(i).getImgUrl());
            }
            banner.setImages(image);
            banner.setBannerTitles(title);
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes the captured store_banner list, so a click opens that
                    // entry's H5 page with its title.
                    Intent intent_data = new Intent(getBaseContext(), HomeBannerH5Activity.class);
                    intent_data.putExtra("webUrl", store_banner.get(position).getH5Url());
                    intent_data.putExtra("webTitle", store_banner.get(position).getTitle());
                    startActivity(intent_data);
                }
            });
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // Undoes the load-more increment so pageIndex stays on the last page that loaded; page 1
        // stays at 1.
        if (pageIndex > 1)
            pageIndex--;
        if (recyclerContentLayout != null)
            recyclerContentLayout.refreshState(false);
        // The error views appear only before any refresh or load-more; later failures just stop
        // the indicator.
        if (!isResersh) {
            dealErrorHint(bean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorEelativeLayout);
        }
    }

    @Override
    public void success1() {
        // Handles the rob result: on code 200 it shows the server message and reloads page one.
        RobFreshSuccessBean robFreshSuccessBean = model.getRobFreshSuccessBean();
        if (robFreshSuccessBean != null && robFreshSuccessBean.getCode() == 200) {
            showMissageDialog.setMessage(robFreshSuccessBean.getMsg());
            showMissageDialog.show();
            getData();
        }
        if (recyclerContentLayout != null)
            recyclerContentLayout.refreshState(false);
    }

    @Override
    public void fail1(ErrorBean bean) {
        if (recyclerContentLayout != null)
            recyclerContentLayout.refreshState(false);
        // A 400 response shows its message in the dialog; any other failure shows it as a toast.
        if (bean.getCode() == 400) {
            showMissageDialog.setMessage(bean.getMsg());
            showMissageDialog.show();
        } else {
            showCustomToast(bean.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 1 with result code 1, the code the detail screen sets when
        // the user goes back; other results keep the list as it is.
        if (requestCode == 1 && resultCode == 1) {
            getData();
        }
    }
}
