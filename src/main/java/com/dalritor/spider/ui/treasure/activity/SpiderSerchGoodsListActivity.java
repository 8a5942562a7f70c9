/*
 * Searches goods by keyword and shows the results in a two-column paged grid. The first keyword
 * comes from the "searchtext" extra and the coordinates from stored location data. Each request
 * sends the keyword, longitude, latitude, page and page size. The refresh and load-more listeners
 * and the search field all share keys and currentPage: they change that state, then call getData.
 * The response callback then replaces or appends the adapter data and sets whether more pages can
 * load.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.baselibrary.callback.OnOkCallbackListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.SerchShopeDetailActivityAdapter;
import com.dalritor.spider.ui.treasure.bean.SerchSpiderGoodsBean;
import com.dalritor.spider.widget.MyItemDecoration;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.List;
import java.util.Map;

//商品搜索界面

public class SpiderSerchGoodsListActivity extends BaseActivity {


    @BindView(R.id.search_text)
    EditText searchText;
    @BindView(R.id.search_close)
    TextView searchClose;
    @BindView(R.id.xRecyclerContent)
    ZRecyclerContentLayout xRecyclerContent;

    private BaseModel baseModel;
    private SerchShopeDetailActivityAdapter serchShopeDetailActivityAdapter;

    /**
     * Search keyword sent with every request; set from the intent extra at start-up and replaced
     * by each non-empty search from the field.
     */
    private String keys = "";
    /**
     * One-based. onLoadMore raises it before the request and onError lowers it again when above 1,
     * so a failed load-more leaves it on the last page that loaded.
     */
    private int currentPage = 1;//页数
    private int pageSize = 20; //每页显示的最大数

    //高德定位传相应的参数
    private String longitude = "";
    private String latitude = "";

    @Override
    protected int setMainLayout() {
        return R.layout.spider_serch_goods_list_activity;
    }

    @Override
    protected void initView() {

        initRecyclerView();

        // Only a non-empty trimmed query replaces keys and reloads the list. Blank input keeps the
        // previous keyword and only shows a toast.
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchString = searchText.getText().toString().trim();
                if (!TextUtils.isEmpty(searchString)) {

                    keys = searchString;
                    if (xRecyclerContent != null) {
                        //重新加载数据
                        xRecyclerContent.getRecyclerView().refreshData();
                    }

                } else {
                    showCustomToast("请输入搜索内容");
                }
                // Returning false does not consume the action, so the editor's default handling
                // for it still runs.
                return false;
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        xRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.gray_F9F9F9));
        // Two columns, matching the 2 passed to MyItemDecoration on the next line.
        xRecyclerContent.getRecyclerView().gridLayoutManager(getBaseContext(), 2);
        xRecyclerContent.getRecyclerView().addItemDecoration(new MyItemDecoration(10,2));
        initAdapter();

        //取地定位，直接从本地读取
        Map<String, String> aMapLocation = UtilFileDB.SELETEAmapLocation();
        longitude = aMapLocation.get("Longitude");
        latitude = aMapLocation.get("Latitude");


        // The activity must be started with extras: getExtras() is dereferenced directly and its
        // "searchtext" value becomes both keys and the field's text.
        Bundle extras = getIntent().getExtras();
        keys = extras.getString("searchtext");
        searchText.setText(keys);

        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the success callback replaces the adapter data instead of
                // appending.
                currentPage = 1;
                getData();
            }

            @Override
            public void onLoadMore(int page) {
                // Raised before the request; getData reads this field, so the new page number goes
                // out with it.
                currentPage++;
                getData();
            }
        });
    }


    private void initAdapter() {
        serchShopeDetailActivityAdapter = new SerchShopeDetailActivityAdapter(getBaseContext());
        xRecyclerContent.getRecyclerView().setAdapter(serchShopeDetailActivityAdapter);

        serchShopeDetailActivityAdapter.setOnItemClickListener(new SerchShopeDetailActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String id, String spuOrSkuId) {

                Intent intent = new Intent(getBaseContext(), CommodityDetailActivity.class);
                intent.putExtra("commodity_id", id);
                intent.putExtra("defultId", spuOrSkuId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // getData uses baseModel, so it must be created here before the first request.
        baseModel = new BaseModel();
        getData();
    }

    private void getData() {
        // Page and page size go out as strings, for example currentPage 3 and pageSize 20 give "3"
        // and "20"; the response is parsed into SerchSpiderGoodsBean.
        baseModel.post().setParam(new Api().serchSpiderStoreGoods(keys, longitude, latitude, String.valueOf(currentPage), String.valueOf(pageSize))).setUrl("https://client.app-server.example/api/netAttention/searchSpu").setResponseClass(SerchSpiderGoodsBean.class).setListener(new OnOkCallbackListener<SerchSpiderGoodsBean>() {

            @Override
            public void onError(String msg) {
                // Undo the increment from onLoadMore so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                if (xRecyclerContent != null) {
                    // The refresh state is reset on failure as well as on success, so the list
                    // does not stay in a loading state.
                    xRecyclerContent.refreshState(false);
                }
                showCustomToast(msg);
            }

            @Override
            public void onSuccess(SerchSpiderGoodsBean data) {

                if (xRecyclerContent != null) {
                    xRecyclerContent.refreshState(false);
                }

                // Only code 200 with a non-null data body changes the list or the paging state;
                // other codes leave both as they were.
                if (data.getCode() == 200) {
                    SerchSpiderGoodsBean.DataBean data1 = data.getData();
                    if (data1 != null) {
                        List<SerchSpiderGoodsBean.DataBean.ListBean> list = data1.getList();

                        // A first page replaces the list, even when empty, so a new search shows
                        // no earlier results. An empty or missing later page adds nothing.
                        if (currentPage == 1) {
                            serchShopeDetailActivityAdapter.setData(list);
                        } else if (list != null && list.size() > 0) {
                            serchShopeDetailActivityAdapter.addData(list);
                        }
                        int total = data1.getTotal();
                        int pageCount = getPageNumCount(TextUtils.isEmpty(total + "") ? 1 : total, pageSize);

                        // With more than one page, load-more stays enabled and the view learns the
                        // current page and page count; with one page or fewer it is turned off.
                        if (pageCount > 1) {
                            xRecyclerContent.setCanLoadMore(true);
                            xRecyclerContent.getRecyclerView().setPage(currentPage, pageCount);
                        } else {
                            xRecyclerContent.setCanLoadMore(false);
                        }
                    }
                }
            }


        }).build();

    }
    /**
     * The close button leaves the screen without searching.
     */
    @OnClick(R.id.search_close)
    public void onViewClicked() {
        finish();
    }


}
