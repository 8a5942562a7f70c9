/*
 * Shows a paged list of comments for one item or shop, fetched from the lookShopSaying endpoint.
 * initView creates the Api helper, the model and the recycler; initBeforeData reads the "id" and
 * "type" extras and sends the first request. getList puts pageIndex, pageSize and goodsId into the
 * parameters, and the slot goodsId goes into depends on type. The model is built with this
 * activity as its view, and success and fail read its result. pageIndex is shared by the refresh
 * and load-more listeners, getList, success and fail.
 */
package com.dalritor.spider.ui.treasure.activity;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.adapter.SelectAllCommentsAdapter;
import com.dalritor.spider.ui.treasure.bean.SelectAllCommentsBean;
import com.dalritor.spider.ui.treasure.model.SelectAllCommentsModel;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectAllCommentsActivity extends BaseActivity implements BaseView {

    @BindView(R.id.xRecyclerContent)
    ZRecyclerContentLayout xRecyclerContent;

    private SelectAllCommentsAdapter selectAllCommentsAdapter;
    private Api api;
    private SelectAllCommentsModel model;
    /**
     * One-based page number. Refresh resets it to 1, load-more raises it before the request, and
     * fail lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Sent with every request and also used with the server's total to work out the page count.
     */
    private int pageSize = 10;
    private String goodsId;
    /**
     * Read from the extras with -1 as the default. Only 0 and 1 make getList send anything.
     */
    private int type;

    private int storeId ;

    @Override
    protected void initView() {
        api = new Api();
        model = new SelectAllCommentsModel(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        xRecyclerContent.getRecyclerView().setRefreshEnabled(true);
        xRecyclerContent.getRecyclerView().verticalLayoutManager(getBaseContext());
        // Each row is separated by a light gray horizontal divider.
        xRecyclerContent.getRecyclerView().horizontalDivider(R.color.gray_F9F9F9, R.dimen.x5);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        selectAllCommentsAdapter = new SelectAllCommentsAdapter(getBaseContext());
        xRecyclerContent.getRecyclerView().setAdapter(selectAllCommentsAdapter);
        // The listener receives no position, so every row opens the same details screen.
        selectAllCommentsAdapter.setOnItemCkickListener(new SelectAllCommentsAdapter.OnItemCkickListener() {
            @Override
            public void onItemClickListener() {
                openActivity(CommentsDetailsActivity.class);
            }
        });

        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes success replace the adapter's data instead of
                // appending to it.
                pageIndex = 1;
                getList();
            }

            @Override
            public void onLoadMore(int page) {
                // The page argument from the widget is ignored, and the activity's own counter is
                // used.
                pageIndex++;
                getList();
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // The "id" extra becomes goodsId for both request types.
        goodsId = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getInt("type", -1);
        // A missing "type" extra leaves the list empty, because no request is ever sent.
        if (type == -1) return;

        getList();
    }

    private void getList() {
        if (type == 0) {
            // For type 0, goodsId goes in the fourth argument and the second is empty; type 1
            // swaps those two slots.
            String params = api.lookShopSaying(String.valueOf(pageIndex), "", String.valueOf(pageSize), goodsId,String.valueOf(type));
            model.request(getBaseContext(), "http://client.mall-service.example/api/itemEvaluate/lookShopSaying", params, SelectAllCommentsBean.class);
        } else if (type == 1) {
            String params = api.lookShopSaying(String.valueOf(pageIndex), goodsId, String.valueOf(pageSize), "",String.valueOf(type));
            model.request(getBaseContext(), "http://client.mall-service.example/api/itemEvaluate/lookShopSaying", params, SelectAllCommentsBean.class);
        }
    }

    @Override
    public void success() {
        SelectAllCommentsBean selectAllCommentsBean = model.getSelectAllCommentsBean();

        // A null bean or any code other than 200 is ignored, so the list and the page state stay
        // as they were.
        if (selectAllCommentsBean != null && selectAllCommentsBean.getCode() == 200) {
            SelectAllCommentsBean.DataBean.SayingBean saying = selectAllCommentsBean.getData().getSaying();
            List<SelectAllCommentsBean.DataBean.SayingBean.ListBean> list = saying.getList();
            // An empty page after the first returns here, before setPage, so the adapter and the
            // paging state keep their previous values. An empty first page clears the adapter.
            if ((list == null || list.size() == 0) && pageIndex > 1) return;
            if (list == null) list = new ArrayList<>();
            // The page count comes from the server's total and pageSize, and setPage lets the
            // widget know whether more pages remain.
            int pageNumCount = getPageNumCount(saying.getTotal(), pageSize);
            xRecyclerContent.getRecyclerView().setPage(pageIndex,pageNumCount);
            // Pages after the first are appended, and page 1 replaces the whole list.
            if (pageIndex > 1) {
                //有更多
                selectAllCommentsAdapter.addData(list);
            } else {
                selectAllCommentsAdapter.setData(list);
            }
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // Stepping back a failed load-more page means the next load-more asks for that same page
        // again. Page 1 is never lowered below 1.
        if (pageIndex > 1) pageIndex--;
        showCustomToast(bean.getMsg());
    }

    @Override
    protected int setMainLayout() {
        return R.layout.select_all_comments_activity;
    }
}
