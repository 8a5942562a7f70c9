/*
 * Searches stores by keyword and shows them in a two-column grid. The first query comes from the
 * "searchtext" extra. getData sends the query through SearchModelImpl with page "1" and the token
 * headers, and this activity is the listener for the result. onSuceess fills the adapter from a
 * code-200 SearchZhtShopInfo. Pull-to-refresh is handled by the SmartRefreshLayout, which runs
 * getData again, while the recycler view's own refresh is turned off.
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
import com.dalritor.spider.ui.treasure.bean.SearchZhtShopAdapter;
import com.dalritor.spider.ui.treasure.bean.SearchZhtShopInfo;
import com.dalritor.spider.ui.treasure.model.SearchModelImpl;
import com.dalritor.spider.widget.MyItemDecoration;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

/**
 * T is the listener's result type; onSuceess accepts any T and uses only SearchZhtShopInfo
 * results.
 */
public class TreasureSearchZhtActivity<T> extends BaseActivity implements OnDataListener<T> {

    @BindView(R.id.search_text)
    EditText etSearchText;
    private XRecyclerContentLayout xRecyclerContent;
    private SmartRefreshLayout smartRefresh;
    private SearchZhtShopInfo searchZhtShopInfo;
    private SearchModelImpl searchModel;
    private Api api;
    private String channelId;
    private String searchtext;
    private SearchZhtShopAdapter searchZhtShopAdapter;

    @Override
    protected int setMainLayout() {
        return R.layout.search_treasure_activity;
    }

    @Override
    protected void initView() {
        xRecyclerContent = findViewById(R.id.xRecyclerContent);
        smartRefresh = findViewById(R.id.smart_refresh);
        channelId=String.valueOf(getIntent().getIntExtra("channelId", 0));
        searchtext=getIntent().getStringExtra("searchtext");
        etSearchText.setText(searchtext);
        initRefresh();
        iniRecyclerView();
        // searchtext is replaced before the emptiness check, so a blank query sends no request but
        // is the text a later pull-to-refresh sends.
        etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String searchString = etSearchText.getText().toString().trim();
                searchtext=searchString;
                if (!TextUtils.isEmpty(searchString)){
                    if (xRecyclerContent!=null){
                        //重新加载数据
                        getData();
                    }

                }else {
                    showCustomToast("请输入搜索内容");
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    private void initRefresh() {
        api=new Api();
        searchModel=new SearchModelImpl();
        // Load-more is off: every request asks for page "1", so only pull-to-refresh is offered.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData();
            }
        });
    }

    //recyclerview控件配置
    private void iniRecyclerView() {
        // The recycler's own refresh is off so the pull gesture goes to the SmartRefreshLayout set
        // up in initRefresh.
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        xRecyclerContent.getRecyclerView().gridLayoutManager(getBaseContext(), 2);
        xRecyclerContent.getRecyclerView().addItemDecoration(new MyItemDecoration(12,2));
        iniRecyclerAdapter(xRecyclerContent.getRecyclerView());
    }

    private void iniRecyclerAdapter(XRecyclerView recyclerView){
        searchZhtShopAdapter = new SearchZhtShopAdapter(getBaseContext());
        recyclerView.setAdapter(searchZhtShopAdapter);
        searchZhtShopAdapter.setOnItemCLickListener(new SearchZhtShopAdapter.OnItemCLickListener() {
            @Override
            public void onItemCLickListener(String s) {
                Intent intent = new Intent(getBaseContext(), ZHTShopeDetailActivity.class);
                // The value the adapter reports for the clicked store is passed on as "store_id".
                intent.putExtra("store_id",s);
                openIntent(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        channelId = getIntent().getExtras().getString("channelId");
        getData();
        // If the last result has a non-empty shop list, this reports that all data is loaded and
        // ends load-more with no more data; otherwise it only ends load-more. Any exception, for
        // example from a null shop list, is ignored.
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                try {
                    if (searchZhtShopInfo!=null && (searchZhtShopInfo.getData()!=null) &&  searchZhtShopInfo.getData().getShopList().size()>0){
                        showCustomToast("数据全部加载完毕");
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    }else{
                        smartRefresh.finishLoadMore();
                        showCustomToast("showRefreshLoad");
                    }
                }catch (Exception e){

                }


            }

            @Override
            public void onLoadMore(int page) {

            }
        });
    }

    private void getData() {
        // Always the first page with the current searchtext and the token headers; the result
        // arrives in onSuceess or onError.
        searchModel.requestPostHeadersModel(8, "https://client.app-server.example/api/parent/publicSearch", api.showPublicSearchZhtList("1", searchtext), api.showHeadersToken(), this);
    }

    @OnClick(R.id.search_close)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onSuceess(T t) {
        // Ends the pull-to-refresh on every result, before the type check, so the spinner stops
        // even for results this screen ignores.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
        // Results of any other type are dropped.
        if (t instanceof SearchZhtShopInfo) {
            searchZhtShopInfo = (SearchZhtShopInfo) t;
            // Results replace the list for code 200, even when the store list is empty. Otherwise
            // the previous results stay.
            // SearchActivity saved the query in the history before opening this list.
            if (searchZhtShopInfo.getCode() == 200) {
                searchZhtShopAdapter.setData(searchZhtShopInfo.getData().getStoreList());
            }
        }
    }

    @Override
    public void onError(String e) {
        showCustomToast(e);
        // The refresh is ended on errors too, after the message is shown.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }

}
