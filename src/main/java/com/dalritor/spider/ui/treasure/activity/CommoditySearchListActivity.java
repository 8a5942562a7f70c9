/*
 * Screen that lists goods search results in a two-column grid and takes results through
 * OnDataListener callbacks. initView reads the "channelId" and "searchtext" intent extras and then
 * sets up the refresh layout and the list. initBeforeData needs initView to have run first because
 * api is created in initRefresh; it may replace channelId with a string extra and builds a search
 * URL. onSuceess picks a branch by the result's runtime type, appends the search text to a stored
 * history string and passes the data to an adapter. Errors are shown as a toast.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.os.Bundle;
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
import com.dalritor.spider.ui.treasure.adapter.TreasureSeachZhtShopAdapter;
import com.dalritor.spider.ui.treasure.bean.QualityGoodStuffBean;
import com.dalritor.spider.ui.treasure.bean.TreasureContentSearchInfo;
import com.dalritor.spider.ui.treasure.model.SearchModelImpl;
import com.dalritor.spider.widget.MyItemDecoration;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

public class CommoditySearchListActivity<T> extends BaseActivity implements OnDataListener<T> {
    @BindView(R.id.search_text)
    EditText searchText;
    private Api api;
    private SearchModelImpl searchModel;
    private SmartRefreshLayout smartRefresh;
    /**
     * The term from the intent; it is shown as the box's hint and is what gets appended to
     * history.
     */
    private String searchtext;
    private QualityGoodStuffAdapter qualityGoodStuffAdapter;
    private TreasureSeachZhtShopAdapter treasureSeachZhtShopAdapter;
    private String channelId;
    private XRecyclerContentLayout xRecyclerContent;

    @Override
    protected int setMainLayout() {
        return R.layout.search_treasure_activity;
    }

    @Override
    protected void initView() {
        xRecyclerContent=findViewById(R.id.xRecyclerContent);
        smartRefresh = findViewById(R.id.smart_refresh);
        // getIntExtra falls back to 0, so a missing extra yields "0" rather than null; adding ""
        // turns the int into a String.
        channelId = getIntent().getIntExtra("channelId", 0) + "";
        searchtext = getIntent().getStringExtra("searchtext");
        // The passed text becomes the hint, not the box's editable content.
        searchText.setHint(searchtext);
        initRefresh();
        iniRecyclerView();
    }

    private void initRefresh() {
        api = new Api();
        searchModel = new SearchModelImpl();
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void iniRecyclerView() {
        // The list's own pull-to-refresh is switched off; the color scheme call only styles the
        // swipe layout's indicator.
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark,R.color.colorPrimaryDark,R.color.colorPrimaryDark);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        xRecyclerContent.getRecyclerView().gridLayoutManager(getBaseContext(), 2);
        xRecyclerContent.getRecyclerView().addItemDecoration(new MyItemDecoration(12, 2));
        iniRecyclerAdapter(xRecyclerContent.getRecyclerView());
    }

    private void iniRecyclerAdapter(XRecyclerView recyclerview) { //适配器的配置
        qualityGoodStuffAdapter = new QualityGoodStuffAdapter(getBaseContext());

        recyclerview.setAdapter(qualityGoodStuffAdapter);
        // Every item tap opens the same detail screen, and the callback carries no position, so
        // nothing item-specific is passed on.
        qualityGoodStuffAdapter.setOnItemClickListener(new QualityGoodStuffAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener() {
                openActivity(QualityGoodStuffDetailActivity.class);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        Bundle bundle = getIntent().getExtras();
        // A string extra named channelId overrides the int read earlier; if the extra was put as
        // an int, getString returns null and the earlier value stays.
        if (bundle != null && bundle.getString("channelId") != null) {
            channelId = bundle.getString("channelId");
        }
        // "1" is passed as the first argument along with the search text, and the resulting URL is
        // only logged here.
        String url = api.showSearchZhtList("1", searchtext);
        Log.i("aaa",url);
    }

    @OnClick({R.id.search_close})
    public void onViewClicked(View view) {
        // Only the close view is bound to this handler, and tapping it ends the activity.
        switch (view.getId()) {
            case R.id.search_close:
                finish();
                break;
        }
    }

    @Override
    public void onSuceess(T data) {
        // One listener serves both kinds of search result, so the branch is chosen by the result's
        // class.
        if (data instanceof QualityGoodStuffBean) {
            QualityGoodStuffBean qualityGoodStuffBean = (QualityGoodStuffBean) data;
            // Only code 200 counts as success; any other code leaves the adapter untouched.
            if (qualityGoodStuffBean.getCode()==200){
                if (qualityGoodStuffBean.getData().size()>0){
                    // History is a single comma-terminated string under one key: a stored "shoes,"
                    // plus the search "bag" becomes "shoes,bag,". Repeated terms are appended
                    // again, not removed.
                    String historicalRecord = UtilFileDB.SELECTSHAREDDATA("historicalrecord5");
                    Log.i("aa1",  historicalRecord);
                    UtilFileDB.ADDSHAREDDATA("historicalrecord5", historicalRecord+searchtext+",");
                }
                // This runs for any 200 response, so an empty list still replaces the shown items,
                // but history is written only when there is at least one item.
                qualityGoodStuffAdapter.setData(qualityGoodStuffBean.getData());
            }
        }else if (data instanceof TreasureContentSearchInfo){
            TreasureContentSearchInfo treasureContentSearchInfo=(TreasureContentSearchInfo)data;
            // Unlike the branch above, an empty list here leaves both the history and the adapter
            // unchanged.
            if (treasureContentSearchInfo.getCode()==200 && treasureContentSearchInfo.getData().size()>0){
                String historicalRecord = UtilFileDB.SELECTSHAREDDATA("historicalrecord5");
                Log.i("aa1",  historicalRecord);
                UtilFileDB.ADDSHAREDDATA("historicalrecord5", historicalRecord+searchtext+",");
                treasureSeachZhtShopAdapter.setData(treasureContentSearchInfo.getData());
            }
        }
    }

    @Override
    public void onError(String data) {
        // The error text from the data source is shown as it is.
        showCustomToast(data);
    }
}
