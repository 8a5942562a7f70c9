/*
 * Shows a paged list of restaurants for online queue numbers and lets the user take a number at
 * one of them. initBeforeData reads the building and column ids from the intent and asks
 * LineUpToDinnerModel for page 1. Pull-to-refresh and load-more send the same request again with
 * the page counter, and success fills or extends the adapter. Tapping an item opens
 * RestaurantDetailActivity, while its button opens a party-size dialog whose choice is posted as a
 * sendLineUp request. The model calls back success/fail, which read the list bean, and
 * success1/fail1, which read the BaseBean.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.LineUpToDinnerAdapter;
import com.dalritor.spider.ui.treasure.adapter.SelectEatNumDialog;
import com.dalritor.spider.ui.treasure.bean.LineUpDinnerBean;
import com.dalritor.spider.ui.treasure.model.LineUpToDinnerModel;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderActivity;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 在线取号
 */
public class LineUpToDinnerActivity extends BaseActivity implements BaseView, SynthesisFragmentCalBack {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.xRecyclerContent)
    ZRecyclerContentLayout xRecyclerContent;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorEelativeLayout;
    private Api api;
    private LineUpToDinnerModel lineUpToDinnerModel;
    /**
     * cuuentPage starts at 1, goes back to 1 on refresh, goes up by one on load-more and goes down
     * again when that load fails. pageSize (10) is sent with every list request and is also used
     * to work out the page count.
     */
    private int cuuentPage = 1, pageSize = 10;
    private LineUpToDinnerAdapter lineUpToDinnerAdapter;
    private String longitude = "", latitude = "";
    /**
     * Both ids come from the launching intent in initBeforeData and are reused for every refresh
     * and load-more request.
     */
    private String buildId;
    private String smallColumId = "";
    /**
     * One list is shared by both item callbacks. It is refilled from the tapped item's table
     * numbers before it goes to the detail screen or to the party-size dialog.
     */
    private ArrayList<Integer> numberList = new ArrayList<>();
    private String nitice = "";//取号备注

    @Override
    protected int setMainLayout() {
        return R.layout.line_up_to_dinner_activity;
    }

    @Override
    protected void initView() {
        api = new Api();
        lineUpToDinnerModel = new LineUpToDinnerModel(this, this);
        // 初始化
        Map<String, String> stringStringMap = UtilFileDB.SELETEAmapLocation();
        longitude = stringStringMap.get("Longitude");
        latitude = stringStringMap.get("Latitude");
        iniRecycler();

    }

    /**
     * Sets up the recycler (vertical layout, divider, white background, adapter) and wires
     * refresh, load-more and item clicks to the same list endpoint and to the queue flow.
     */
    private void iniRecycler() {
        xRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        xRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
        xRecyclerContent.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        lineUpToDinnerAdapter = new LineUpToDinnerAdapter(getBaseContext());
        xRecyclerContent.getRecyclerView().setAdapter(lineUpToDinnerAdapter);
        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // A refresh sends a request only once buildId is known. Otherwise it just stops
                // the spinner. Resetting the page to 1 makes success replace the adapter data
                // instead of appending to it.
                if (!TextUtils.isEmpty(buildId) &&  !TextUtils.isEmpty(smallColumId+"")) {
                    cuuentPage = 1;
                    String lineUpList = api.getLineUpList(buildId, smallColumId, String.valueOf(cuuentPage), String.valueOf(pageSize), longitude, latitude);
                    lineUpToDinnerModel.request(getBaseContext(), "https://client.app-backend.example/api/food/lineUp", lineUpList, LineUpDinnerBean.class);
                } else {
                    xRecyclerContent.refreshState(false);
                }
            }

            @Override
            public void onLoadMore(int page) {
                // A page of -1 skips the request and only clears the loading state. Any other
                // value requests the next page: for example, from page 2 cuuentPage becomes 3 and
                // page 3 is fetched.
                if (page != -1) {
                    cuuentPage++;
                    String lineUpList = api.getLineUpList(buildId, smallColumId, String.valueOf(cuuentPage), String.valueOf(pageSize), longitude, latitude);
                    lineUpToDinnerModel.request(getBaseContext(), "https://client.app-backend.example/api/food/lineUp", lineUpList, LineUpDinnerBean.class);
                } else {
                    xRecyclerContent.refreshState(false);
                }
            }


        });
        lineUpToDinnerAdapter.setOnItemClickListener(new LineUpToDinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int id, String name, String s1, List<Integer> myTableNum, String canCatch) {
                // Cleared first so that table numbers from the last tapped item do not carry over.
                // A null list leaves it empty.
                numberList.clear();
                if (myTableNum != null) {
                    for (int i = 0; i < myTableNum.size(); i++) {
                        numberList.add(myTableNum.get(i));
                    }
                }
                // The detail screen gets the store id as a string under "id", the canCatch flag,
                // and the table numbers under "list".
                Intent intent = new Intent(getBaseContext(), RestaurantDetailActivity.class);
                intent.putExtra("id", id + "");
                intent.putExtra("canCatch", canCatch);
                intent.putIntegerArrayListExtra("list", numberList);
                startActivity(intent);
            }

            @Override
            public void onButtonClickListener(int id, List<Integer> myTableNum) {
                numberList.clear();
                if (myTableNum != null) {
                    for (int i = 0; i < myTableNum.size(); i++) {
                        numberList.add(myTableNum.get(i));
                    }
                }
                immediatelyTakeNo(id);
            }
        });

    }

    @Override
    protected void initBeforeData() {
        // getExtras() must be non-null here. This step also relies on api and lineUpToDinnerModel
        // having been created in initView, since the first page-1 request is sent straight away.
        buildId = getIntent().getExtras().getString("buildId");
        smallColumId = getIntent().getExtras().getString("id");
        String lineUpList = api.getLineUpList(buildId, smallColumId, String.valueOf(cuuentPage), String.valueOf(pageSize), longitude, latitude);
        lineUpToDinnerModel.request(getBaseContext(), "https://client.app-backend.example/api/food/lineUp", lineUpList, LineUpDinnerBean.class);

    }

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * 立即取号
     *
     * @param storeId
     */
    private void immediatelyTakeNo(int storeId) {
        // The dialog is built over the shared numberList. Its confirm callback posts the store id,
        // the chosen party size text and the note to sendLineUp, and an empty choice only shows a
        // toast.
        SelectEatNumDialog selectEatNumDialog = new SelectEatNumDialog(this, numberList);
        selectEatNumDialog.setOnButtoneClickListener(new SelectEatNumDialog.onButtoneClickListener() {
            @Override
            public void onClickListener(String text) {
                if (!TextUtils.isEmpty(storeId + "") && !TextUtils.isEmpty(text)) {
                    String sendLineUp = api.sendLineUp(String.valueOf(storeId), text, nitice);
                    lineUpToDinnerModel.request(getBaseContext(), "https://client.app-backend.example/api/food/sendLineUp", sendLineUp, BaseBean.class);

                } else {
                    showCustomToast("请选择就餐人数");
                }
            }
        });
        selectEatNumDialog.show();
    }

    @Override
    public void success() {
        // The spinner is stopped before the code check, so it also clears on a non-200 reply.
        xRecyclerContent.refreshState(false);
        LineUpDinnerBean lineUpDinnerBean = lineUpToDinnerModel.getLineUpDinnerBean();
        if (lineUpDinnerBean.getCode() == 200) {
            List<LineUpDinnerBean.DataBean.ListBean> regionShopBeanList = lineUpDinnerBean.getData().getList();
            //计算一共有多少页
            int pageNumCount = getPageNumCount(TextUtils.isEmpty(lineUpDinnerBean.getData().getTotal() + "") ? 1
                    : lineUpDinnerBean.getData().getTotal(), pageSize);
            // Load-more stays on only while more than one page exists, and setPage tells the
            // recycler the current page and the total. A single page turns load-more off.
            if (pageNumCount > 1) {
                xRecyclerContent.setCanLoadMore(true);
                xRecyclerContent.getRecyclerView().setPage(cuuentPage, pageNumCount);
            } else {
                xRecyclerContent.setCanLoadMore(false);
            }
            // After a refresh cuuentPage is 1, so the list is replaced. At page 2 or higher the
            // new rows are appended.
            if (cuuentPage > 1) {
                //分页加载
                lineUpToDinnerAdapter.addData(regionShopBeanList);
            } else {
                //首次加载或刷新
                lineUpToDinnerAdapter.setData(regionShopBeanList);
            }
        }
    }

    /**
     * Set to true on the first pull-to-refresh. From then on, failures only show a toast and no
     * longer show the error layout.
     */
    private boolean isRefresh = false;

    @Override
    public void fail(ErrorBean errorBean) {
        xRecyclerContent.refreshState(false);
        // A failed load-more leaves the page counter on the last page that did load.
        if (cuuentPage > 1) {
            cuuentPage--;
        }
        showCustomToast(errorBean.getMsg());
        if (!isRefresh) {
            dealErrorHint(errorBean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorEelativeLayout);
        }
    }

    @Override
    public void success1() {
        // Result of the sendLineUp request. On code 200 it opens the food order screen on its
        // queue tab (type 0). Any other code, or a null bean, does nothing here.
        BaseBean baseBean = lineUpToDinnerModel.getBaseBean();
        if (baseBean != null) {
            if (baseBean.getCode() == 200) {
                Intent intent = new Intent(getBaseContext(), FoodOrderActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        }
    }

    /**
     * Queue request failures only show the message. They do not touch the page counter or the
     * error layout.
     */
    @Override
    public void fail1(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
    }
}
