/*
 * Shows search results for the text passed in the launching intent as a two-column grid.
 * initBeforeData creates the Api and SearchModelImpl and requests the first page. The model
 * reports back to onSuceess or onError because this activity is the OnDataListener. currentPager
 * and the last response, searchSpiderShopInfo, are shared between showRefreshLoad and the recycler
 * view's refresh callback, which decides from them whether to ask for another page. Tapping a
 * result opens ShopeDetailActivity with its store id, and the close button finishes the screen.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.activity.ShopeDetailActivity;
import com.dalritor.spider.ui.treasure.bean.SearchSpiderShopInfo;
import com.dalritor.spider.ui.treasure.model.SearchModelImpl;
import com.dalritor.spider.ui.treasure.model.TreasureListModeImpl;
import com.dalritor.spider.widget.MyItemDecoration;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

/**
 * The type parameter only fits the listener interface; onSuceess checks the runtime type, so
 * results of any other type are ignored.
 */
public class SearchSpiderShopActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.xRecyclerContent)
    XRecyclerContentLayout xRecyclerContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.search_text)
    EditText searchText;

    private SearchSpiderShopFragmentAdapter spiderShopFragmentAdapter;
    private TreasureListModeImpl treasureFragmentMode;
    private String channelId;
    private Api api;
    private SearchModelImpl searchModel;
    private String longitude = "";
    private String latitude = "";
    private String distance = "";
    /**
     * Page number sent with each search request; it starts at 1 and is raised in the refresh
     * callback before a new request.
     */
    private int currentPager=1;
    private String searchtext;
    /**
     * Holds the most recent result handed to onSuceess; the refresh callback reads its last-page
     * value.
     */
    private SearchSpiderShopInfo searchSpiderShopInfo;

    @Override
    protected void initView() {
        // A missing extra reads as 0, so channelId becomes the string "0".
        channelId = String.valueOf(getIntent().getIntExtra("channelId", 0));
        // This text is used as the hint and as the query in showRefreshLoad; the shown code never
        // reads what the user types into searchText.
        searchtext = getIntent().getStringExtra("searchtext");
        searchText.setHint(searchtext);

        // SmartRefreshLayout's own load-more is turned off, and the recycler view's
        // pull-to-refresh is turned off below.
        smartRefresh.setEnableLoadMore(false);
        iniRecyclerView();

    }

    private void iniRecyclerView() {
        //设置recycle
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark,
                R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        xRecyclerContent.getRecyclerView().gridLayoutManager(this, 2);
        xRecyclerContent.getRecyclerView().addItemDecoration(new MyItemDecoration(10,2));
        iniRecyclerAdapter(xRecyclerContent.getRecyclerView());
        xRecyclerContent.getRecyclerView().useDefLoadMoreView();
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                try {
                    // A last-page value above 0 is treated as the end of the results; otherwise
                    // the page number is raised and the next page is requested. Any exception in
                    // this block is caught and ignored.
                    if (searchSpiderShopInfo != null && searchSpiderShopInfo.getData() != null && searchSpiderShopInfo.getData().getLastPage() > 0) {
                        showCustomToast("数据全部加载完毕");
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        currentPager = currentPager + 1;
                        showRefreshLoad();
                        smartRefresh.finishLoadMore();
                    }
                    showCustomToast("showRefreshLoad");
                } catch (Exception e) {

                }
            }

            @Override
            public void onLoadMore(int page) {

            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only closes the refresh indicator after a 2000 ms delay; no request is made.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    private void iniRecyclerAdapter(XRecyclerView recyclerView) {
        spiderShopFragmentAdapter = new SearchSpiderShopFragmentAdapter(this);
        recyclerView.setAdapter(spiderShopFragmentAdapter);
        spiderShopFragmentAdapter.setOnItemClickListener(new SearchSpiderShopFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String storeId) {
                Intent intent = new Intent(SearchSpiderShopActivity.this, ShopeDetailActivity.class);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initBeforeData() {
        treasureFragmentMode = new TreasureListModeImpl();
        api = new Api();
        searchModel = new SearchModelImpl();
        // The first request goes out with currentPager at 1, after api and searchModel exist.
        showRefreshLoad();
    }

    @OnClick(R.id.search_close)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onSuceess(T data) {
        if (data instanceof SearchSpiderShopInfo) {
            searchSpiderShopInfo = (SearchSpiderShopInfo) data;
            // A result is shown only when the code is 200 and its list has at least one entry;
            // otherwise the previous rows stay.
            if (searchSpiderShopInfo.getCode() == 200 &&  searchSpiderShopInfo.getData().getList().size()>0 ) {
                Log.i("aa1", UtilFileDB.SELECTSHAREDDATA("historicalrecord4"));
                showCustomToast( searchSpiderShopInfo.getData().getList().size()+"s");
                // setData replaces the rows with this response's list, so each page shown takes
                // the place of the one before it.
                spiderShopFragmentAdapter.setData(searchSpiderShopInfo.getData().getList());
            }
        }
    }

    @Override
    public void onError(String msg) {
        // A failed request only shows the message; the page number and the rows are left as they
        // were.
        showCustomToast(msg);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.search_spider_shop_activity;
    }

    /**
     * Depends on api and searchModel, which are set only in initBeforeData, so it must not run
     * before that.
     */
    public void showRefreshLoad() {
        // Sends the search text, current page and two fixed numeric strings as parameters, with
        // the token headers from Api, and passes this activity as the listener for the result.
        searchModel.requestPostHeadersModel(7, "http://host.example/api/netAttention/searchSpu",
                api.showSearchAttention(searchtext,currentPager+"", "30.291305", "120.144151"), api.showHeadersToken(), this);
    }

}
