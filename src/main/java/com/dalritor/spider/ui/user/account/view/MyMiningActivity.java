/*
 * Shows a paged list of mining records filtered by the "type" intent extra, with pull-to-refresh
 * and load-more. The first load in initBeforeData and both gestures all go through request(). That
 * method checks the network, posts the type, page and page size, and handles the typed response
 * itself. On success it records the page, works out the total page count and either replaces
 * (refresh) or extends (load more) the model's data before handing it to the adapter. mPage is the
 * shared state that load-more advances from.
 */
package com.dalritor.spider.ui.user.account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.R;
import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.NetUtils;
import com.dalritor.spider.ui.user.account.adapter.MyMiningAdapter;
import com.dalritor.spider.ui.user.account.bean.MyMiningBean;
import com.dalritor.spider.ui.user.account.model.MyMiningModelImpl;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.HashMap;

/**
 * <pre>
 *      desc   :我的矿机
 * </pre>
 */
public class MyMiningActivity extends BaseActivity {
    @BindView(R.id.my_order_title)
    TopTabToolView myOrderTitle;
    @BindView(R.id.my_mining_xcl)
    ZRecyclerContentLayout myMiningXcl;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorRelativeLayout;

    private MyMiningModelImpl mModel;
    private MyMiningAdapter mAdapter;
    /**
     * Sent as the "type" parameter of each request; it is null if the intent lacks the extra.
     */
    private String mType;
    /**
     * Last page that loaded successfully; only the success callback changes it, so a failed
     * load-more asks for the same next page again.
     */
    private int mPage;
    /**
     * Page size sent as pageSize and also used to turn the total item count into a page count.
     */
    private int mPageNum = 20;


    @Override
    protected int setMainLayout() {
        return R.layout.my_mining_activity;
    }

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra("type");
        setStatusBar();
        myOrderTitle.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iniRecyclerView(myMiningXcl);

    }

    @Override
    protected void initBeforeData() {
        mModel = new MyMiningModelImpl();
        iniRecyclerAdapter();
        request(true, 1);

    }

    /**
     * isRefresh decides whether results replace or append, and whether a failure shows the
     * full-screen error hint.
     */
    private void request(boolean isRefresh, int page) {
        // Without a network the request is skipped: the refresh state ends and the internet error
        // hint is shown, even for a load-more.
        if (!NetUtils.isNetworkAvailable(this)) {
            myMiningXcl.refreshState(false);
            dealErrorHint(BaseModel.ERROR_INTERNET, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("type", mType);
        map.put("currentPage", String.valueOf(page));
        map.put("pageSize", String.valueOf(mPageNum));
        // The response is parsed into MyMiningBean and delivered to the listener below, which
        // captures page and isRefresh from this call.
        mModel.post()
                .setParam(new Api(this).showHttpParamsCodeWidthId(map))
                .setUrl("http://client.example/api/user/mining")
                .setResponseClass(MyMiningBean.class)
                .setListener(new OnRequestListener<MyMiningBean>() {
                    @Override
                    public void success(MyMiningBean myMiningBean) {
                        // Views become null after unbind(), so a late response is ignored.
                        if (myMiningXcl == null)
                            return;
                        myMiningXcl.refreshState(false);
                        mPage = page;

                        int totalNum = myMiningBean.getData().getTotal();
                        // The no-data hint is shown, but execution still goes on to set paging and
                        // load the (empty) list.
                        if (totalNum == 0)
                            dealErrorHint(BaseModel.ERROR_NO_DATA, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);
                        // Ceiling division: 45 items at 20 per page gives 45/20 = 2, plus 1 for
                        // the remainder 5, so 3 pages; 40 gives exactly 2; 0 gives 0.
                        int totalPage = totalNum / mPageNum;
                        if ((totalNum % mPageNum) > 0) {
                            totalPage += 1;
                        }
                        myMiningXcl.getRecyclerView().setPage(mPage, totalPage);
                        // Refresh clears the model's list before adding page 1, while load-more
                        // appends the new page to the rows already held.
                        if (isRefresh) {
                            mModel.getData().clear();
                            mModel.getData().addAll(myMiningBean.getData().getList());
                            mAdapter.setData(mModel.getData());
                        } else {
                            mModel.getData().addAll(myMiningBean.getData().getList());
                            mAdapter.setData(mModel.getData());
                        }
                    }

                    @Override
                    public void fail(int code, String message, MyMiningBean bean) {
                        if (myMiningXcl == null)
                            return;
                        myMiningXcl.refreshState(false);
                        // The server message is shown as a toast for every failure, but the error
                        // hint is reserved for refreshes so a failed load-more keeps the list
                        // visible.
                        showCustomToast(message);
                        if (isRefresh)
                            dealErrorHint(code, layoutErrorImageView, layoutErrorTextView, layoutErrorRelativeLayout);

                    }
                })
                .build();

    }

    private void iniRecyclerView(ZRecyclerContentLayout zRecyclerContentLayout) {
        zRecyclerContentLayout.getRecyclerView().setRefreshEnabled(true);
        zRecyclerContentLayout.getRecyclerView().horizontalDivider(R.color.dark_F4F4F4, R.dimen.x1);
        zRecyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                request(true, 1);
            }

            @Override
            public void onLoadMore(int pageId) {
                // Requests the page after the last successful one; the pageId the widget passes in
                // is not used.
                request(false, mPage + 1);
            }
        });

        // A one-column grid, so rows stack vertically.
        zRecyclerContentLayout.getRecyclerView().gridLayoutManager(this, 1);


    }


    private void iniRecyclerAdapter() {
        mAdapter = new MyMiningAdapter(this);
        mAdapter.setData(mModel.getData());
        myMiningXcl.getRecyclerView().setAdapter(mAdapter);
        // Page 1 of 1 until the first response sets the real page count.
        myMiningXcl.getRecyclerView().setPage(1, 1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The model is cleared after the base class's teardown and then dropped, guarded in case
        // it was never created.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

}
