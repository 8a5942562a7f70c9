/*
 * Shows a two-column grid of goods found by a text search, built from the intent's "storeId" and
 * the search term. Each search goes through SearchModelImpl with this activity as the listener, so
 * answers come back to onSuceess or onError. A code-200 answer is kept in
 * treasureContentSearchInfo and handed to TreasureSeachZhtShopAdapter, and row clicks read that
 * same stored list to open CommodityDetailActivity. api and searchModel are created in
 * initRefresh, so every path into getData needs initView to have run first.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.treasure.adapter.TreasureSeachZhtShopAdapter;
import com.dalritor.spider.ui.treasure.bean.QualityGoodStuffBean;
import com.dalritor.spider.ui.treasure.bean.TreasureContentSearchInfo;
import com.dalritor.spider.ui.treasure.model.SearchModelImpl;
import com.dalritor.spider.widget.MyItemDecoration;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

/**
 * T lets onSuceess accept any response type; the method branches on the runtime class, so the type
 * argument itself is never checked.
 */
public class TreasureSearchZhtShopActivity<T> extends BaseActivity implements OnDataListener<T> {

    @BindView(R.id.search_text)
    EditText edSearchText;
    private XRecyclerContentLayout xRecyclerContent;
    private SmartRefreshLayout smartRefresh;
    private QualityGoodStuffAdapter qualityGoodStuffAdapter;
    private Api api;
    private SearchModelImpl searchModel;
    private String channelId;
    /**
     * Last submitted search term. The keyboard action overwrites it and every later getData reuses
     * it, so text typed but not yet submitted is not what a pull-to-refresh searches.
     */
    private String searchtext;
    private String storeId;
    /**
     * Last answer with code 200. It stays null until one arrives, and item clicks index into its
     * list.
     */
    private TreasureContentSearchInfo treasureContentSearchInfo;
    private TreasureSeachZhtShopAdapter treasureSeachZhtShopAdapter;


    @Override
    protected void initView() {
        xRecyclerContent = (XRecyclerContentLayout) findViewById(R.id.xRecyclerContent);
        smartRefresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // A missing int extra gives the default 0, which is stored as the string "0".
        channelId =String.valueOf(getIntent().getIntExtra("channelId", 0));
        searchtext = getIntent().getStringExtra("searchtext");
        storeId=getIntent().getStringExtra("storeId");
        // edSearchText is filled by the view binding, so that binding has to run before initView.
        edSearchText.setText(searchtext);
        // initRefresh comes first because it creates api and searchModel, which getData
        // dereferences.
        initRefresh();
        iniRecyclerView();
        edSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimming makes an all-space entry count as empty, so "   " shows the prompt
                // toast instead of sending a request.
                searchtext = edSearchText.getText().toString().trim();
                if (!TextUtils.isEmpty(searchtext)) {
                    if (xRecyclerContent != null) {
                        getData();
                    }
                }else{
                    showCustomToast("请输入搜索内容");
                }
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling for that action still runs.
                return false;
            }
        });
    }
    private void initRefresh() {


        api = new Api();
        searchModel = new SearchModelImpl();
        // Load-more is off. Pulling the layout repeats the current search and ends the refresh.
        // Requests come from initBeforeData, the keyboard action and this pull.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData();
                // finishRefresh runs as soon as the request is issued, not when its answer reaches
                // onSuceess.
                refreshlayout.finishRefresh();
            }
        });


    }

    private void iniRecyclerView() {
        // The inner list's own refresh is turned off, so only the SmartRefreshLayout pull starts a
        // reload.
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark,
                R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        xRecyclerContent.getRecyclerView().setBackgroundColor(this.getResources().getColor(R.color.white));
        xRecyclerContent.getRecyclerView().gridLayoutManager(this.getBaseContext(),2);
        xRecyclerContent.getRecyclerView().addItemDecoration( new MyItemDecoration(12,2));
        iniRecyclerAdapter(xRecyclerContent.getRecyclerView());
    }

    private void iniRecyclerAdapter(XRecyclerView recyclerView) {

        treasureSeachZhtShopAdapter = new TreasureSeachZhtShopAdapter(this.getBaseContext());
        recyclerView.setAdapter(treasureSeachZhtShopAdapter);
        // position indexes treasureContentSearchInfo.getData(), the list handed to the adapter in
        // onSuceess, so the two lists must stay in step. The goods id goes out as "commodity_id" and
        // its default item id as "defultId".
        treasureSeachZhtShopAdapter.setOnItemClickListener(new OnItemClickListenter() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getBaseContext(), CommodityDetailActivity.class);
                // The id is turned into text by concatenation, so an id of 57 goes out as "57". A
                // position outside the stored list makes get throw.
                intent.putExtra("commodity_id", "" + treasureContentSearchInfo.getData().get(position).getId());
                intent.putExtra("defultId", "" + treasureContentSearchInfo.getData().get(position).getDefaultItemId());
                openIntent(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // Reads "channelId" as a String extra, replacing the text that initView built from the int
        // extra of the same key.
        channelId = getIntent().getExtras().getString("channelId");
        // Starts the first search with the term from the intent.
        getData();

    }
    private void getData() {
        // storeId and the current searchtext go into the request body and showHeadersToken
        // supplies the headers. The result or error returns through this activity's OnDataListener
        // methods.
        searchModel.requestPostHeadersModel(6, "https://api.example/api/ordercommon/getShopIteminfo",
                api.showSearchTreasureList(storeId,searchtext), api.showHeadersToken(),this);

    }

    @Override
    protected int setMainLayout() {
        return R.layout.search_treasure_activity;
    }



    @OnClick(R.id.search_close)
    public void onViewClicked(View view) {
        // The close control ends the activity without setting a result.
        finish();
    }

    /**
     * Runs for each answer that getData produces. A code other than 200, or a type not handled
     * here, changes nothing, so the previous rows stay on screen.
     */
    @Override
    public void onSuceess(T data) {
        // SearchActivity saved the term in the "historicalrecord5" history before opening this
        // list.
        if (data instanceof QualityGoodStuffBean) {
            QualityGoodStuffBean goodStuffBean = (QualityGoodStuffBean) data;
            if (goodStuffBean.getCode() == 200) {
                qualityGoodStuffAdapter.setData(goodStuffBean.getData());
            }
        } else if (data  instanceof TreasureContentSearchInfo) {
            // The result is stored only when the code is 200, and the adapter then takes its list
            // even when empty, so the shown rows and the stored result stay in step.
            TreasureContentSearchInfo searchInfo = (TreasureContentSearchInfo) data;
            if (searchInfo.getCode() == 200) {
                treasureContentSearchInfo = searchInfo;
                treasureSeachZhtShopAdapter.setData(treasureContentSearchInfo.getData());
            }
        }
    }

    @Override
    public void onError(String error) {
        // The model's error text is shown as it is; the current list and the stored result are
        // left unchanged.
        showCustomToast(error);
    }
}
