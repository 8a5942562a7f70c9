/*
 * Shows a two-column, paged grid of shops fetched page by page from the listNetStore endpoint.
 * initView reads the stored coordinates and the "buildId" argument, then sets up the grid, the
 * adapter and the refresh/load-more listener, and initBeforeData makes the first getDataList call.
 * Each request is built from the shared fields longitude, latitude, zhtId, currentPager and
 * pageSize, and the model reports back through success or fail. A SelectZhtBena event posted on
 * EventBus replaces the id and coordinates and reloads from page one, and tapping a shop opens
 * ShopeDetailActivity with its id.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.activity.ShopeDetailActivity;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBena;
import com.dalritor.spider.ui.treasure.bean.SpiderShopListBean;
import com.dalritor.spider.ui.treasure.model.SpiderShopModel;
import com.dalritor.spider.ui.treasure.model.TreasureListModeImpl;
import com.dalritor.spider.widget.MyItemDecoration;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpiderShopFragment extends BaseFragment implements BaseView {

    @BindView(R.id.xRecyclerContent)
    ZRecyclerContentLayout xRecyclerContent;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    private TreasureListModeImpl treasureFragmentMode;
    private SpiderShopModel model;
    private SpiderShopFragmentAdapter spiderShopFragmentAdapter;

    private String longitude = "";
    private String latitude = "";
    private String distance = "";


    private Api api;

    /**
     * pageSize is sent with each request and also divides the total in success to get the page
     * count; currentPager is 1-based and decides in success whether results replace or extend the
     * list.
     */
    private int pageSize = 10;
    private int currentPager = 1;

    /**
     * Id sent as the third argument of getSpiderShopList; starts empty and is replaced by the
     * "buildId" argument or by an event.
     */
    private String zhtId = "";

    @Override
    protected void initView() {
        // The matching unregister is in onDestroy, which checks isRegistered first.
        EventBus.getDefault().register(this);
        api = new Api();
        model = new SpiderShopModel(this);
        Map<String, String> map = UtilFileDB.SELETEAmapLocation();
        // If the stored map has no such key the field becomes null, and String.valueOf in
        // getDataList then sends the text "null".
        longitude = map.get("Longitude");
        latitude = map.get("Latitude");

        Bundle intent = this.getArguments();
        if (intent != null) {
            zhtId = intent.getString("buildId");
        }
        iniRecyclerView();
    }

    private void iniRecyclerView() {
        xRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getContext().getResources().getColor(R.color.gray_F9F9F9));

        // Two columns, matching the column count of 2 given to MyItemDecoration below.
        xRecyclerContent.getRecyclerView().gridLayoutManager(getContext(), 2);

        xRecyclerContent.getRecyclerView().addItemDecoration(new MyItemDecoration(10, 2));

        iniRecyclerAdapter();
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so success replaces the adapter data instead of
                // appending to it.
                currentPager = 1;
                getDataList();
            }

            @Override
            public void onLoadMore(int page) {
                // The page advances before the request; fail steps it back so a failed load is
                // retried with the same page number.
                currentPager++;
                getDataList();
            }
        });

    }

    private void iniRecyclerAdapter() {
        spiderShopFragmentAdapter = new SpiderShopFragmentAdapter(getContext());
        xRecyclerContent.getRecyclerView().setAdapter(spiderShopFragmentAdapter);


        spiderShopFragmentAdapter.setOnItemClickListener(new SpiderShopFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String storeId) {
                // The store id reaches ShopeDetailActivity under the "storeId" extra.
                Intent intent = new Intent(getContext(), ShopeDetailActivity.class);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int setMainLayout() {
        return R.layout.spider_shop_fragment;
    }

    @Override
    protected void initBeforeData() {
        treasureFragmentMode = new TreasureListModeImpl();

        getDataList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SelectZhtBena bena) {
        // Events without an id are ignored, leaving the current list and coordinates as they are.
        if (TextUtils.isEmpty(bena.getZhtId())) {
            return;
        }
        zhtId = bena.getZhtId();

        // From here on, requests use the event's coordinates instead of the stored location.
        longitude = "" + bena.getLongitude();
        latitude = "" + bena.getLatitude();
        currentPager = 1;
        getDataList();
    }

    /**
     * 获取店铺列表
     */
    public void getDataList() {
        // Builds the encoded request body from the current field values, passing all five
        // parameters as strings.
        String base64String = api.getSpiderShopList(String.valueOf(longitude), String.valueOf(latitude), String.valueOf(zhtId), String.valueOf(currentPager), String.valueOf(pageSize));
        // The model keeps the parsed SpiderShopListBean and then calls success or fail on this
        // fragment.
        model.request(getContext(), "http://client.shopapp.example/api/netAttention/listNetStore", base64String, SpiderShopListBean.class, api.showHeadersToken());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void success() {
        // The bound views may already be cleared when a response arrives late, so nothing is
        // touched then.
        if (xRecyclerContent == null) {
            return;
        }
        // The error layout and refresh state are reset before the body is checked, so a non-200
        // code or missing data still clears them but leaves the list unchanged.
        showErrorLayout(false);
        xRecyclerContent.refreshState(false);
        SpiderShopListBean spiderShopListBean = model.getSpiderShopListBean();
        if (spiderShopListBean == null) {
            return;
        }
        if (spiderShopListBean.getCode() != 200) {
            return;
        }
        SpiderShopListBean.DataBean data1 = spiderShopListBean.getData();
        if (data1 == null) {
            return;
        }
        // Page 1 replaces the rows; any later page appends to them.
        if (currentPager == 1) {
            spiderShopFragmentAdapter.setData(data1.getList());
        } else {
            spiderShopFragmentAdapter.addData(data1.getList());
        }

        // Load-more is offered only when getPageNumCount reports more than one page; setPage then
        // passes the current page and the page count to the list.
        int pagecount = getPageNumCount(TextUtils.isEmpty("" + data1.getTotal()) ? 1 : data1.getTotal(), pageSize);
        if (pagecount > 1) {
            xRecyclerContent.setCanLoadMore(true);
            xRecyclerContent.getRecyclerView().setPage(currentPager, pagecount);
        } else {
            xRecyclerContent.setCanLoadMore(false);
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // Undoes the increment from onLoadMore; page 1 is never decremented.
        if (currentPager > 1) {
            currentPager--;
        }
        if (xRecyclerContent == null) {
            return;
        }
        xRecyclerContent.refreshState(false);
        // The server message is toasted and the error layout is shown even when earlier pages are
        // already on screen.
        showCustomToast(bean.getMsg());
        showErrorLayout(true);
    }

    /**
     * 展示或隐藏错误页面
     *
     * @param show 是否展示
     */
    private void showErrorLayout(boolean show) {
        // Does nothing once the views have been unbound.
        if (layoutErrorRelativeLayout == null) {
            return;
        }
        if (show) {
            layoutErrorRelativeLayout.setVisibility(View.VISIBLE);
            layoutErrorTextView.setText("网络异常");
            layoutErrorImageView.setImageResource(R.drawable.page_error_internet);
        } else {
            layoutErrorRelativeLayout.setVisibility(View.GONE);
        }
    }

}
