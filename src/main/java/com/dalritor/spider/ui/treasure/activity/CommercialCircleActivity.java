/*
 * Shows one page of a merchant circle feed: a banner image above a list of posts, with an error
 * area for failed requests. initView creates the request helper and the model, passes this
 * activity to the model as its BaseView, and sets up the list. initBeforeData then builds the
 * request for the id in the launching intent and hands it to the model. success reads the parsed
 * bean back from the model and either replaces or extends the list, while fail shows the message
 * and the error views.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.adapter.CommercialCircleAdapter;
import com.dalritor.spider.ui.treasure.bean.CommercialCircleBean;
import com.dalritor.spider.ui.treasure.model.CommercialCircleModel;

import java.util.List;

/**
 * 商家圈
 */
public class CommercialCircleActivity extends BaseActivity implements BaseView {
    @BindView(R.id.xrecyclerView)
    XRecyclerView xrecyclerView;
    @BindView(R.id.layout_error_relative_layout)
    RelativeLayout layoutErrorEelativeLayout;
    @BindView(R.id.layout_error_image_view)
    ImageView layoutErrorImageView;
    @BindView(R.id.layout_error_text_view)
    TextView layoutErrorTextView;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    private Api api;
    private CommercialCircleModel model;
    private CommercialCircleAdapter commercialCircleAdapter;
    /**
     * Pages start at 1; success appends instead of replacing only when this is above 1.
     */
    private int currentPage = 1;
    /**
     * Items per page, sent with the request and used to work out the page count.
     */
    private int pageSize = 10;

    @Override
    protected void initView() {
        api = new Api();
        // The model receives this activity as its BaseView, and success later reads the parsed
        // result back from it.
        model = new CommercialCircleModel(this);
        initRecyclerView();
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        xrecyclerView.verticalLayoutManager(getBaseContext());
        xrecyclerView.horizontalDivider(R.color.gray_F9F9F9, R.dimen.x8);
        xrecyclerView.setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        commercialCircleAdapter = new CommercialCircleAdapter(getBaseContext());
        xrecyclerView.setAdapter(commercialCircleAdapter);
        xrecyclerView.setNestedScrollingEnabled(false);
        // A tapped item opens the detail screen with its id as an int extra named id; the position
        // is not used.
        commercialCircleAdapter.setOnItemClickListener(new CommercialCircleAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int id, int position) {
                Intent intent = new Intent(getBaseContext(), CommercialCircleDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initBeforeData() {
        // The launching intent must carry extras with a String id; without extras this line
        // throws.
        String id = getIntent().getExtras().getString("id");
        // Page and size are sent as strings, so the first request carries "1" and "10".
        String commercialCircle = api.getMerchantCircle(id, String.valueOf(currentPage), String.valueOf(pageSize));
        model.request(getBaseContext(), "http://client.shop.example/api/food/storeNews", commercialCircle, CommercialCircleBean.class);
    }


    @Override
    public void success() {
        CommercialCircleBean bean = model.getCommercialCircleBean();
        // A missing bean or any code other than 200 returns quietly and leaves the list and error
        // views as they were.
        if (bean == null || bean.getCode() != 200) return;
        CommercialCircleBean.DataBean data = bean.getData();
        List<CommercialCircleBean.DataBean.ListBeanX.ListBean> list = data.getList().getList();
        // The same failure image serves as placeholder and error image, so it shows until the
        // banner loads, or stays if loading fails.
        Glide.with(getBaseContext()).load(data.getUrl()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(ivBanner);
        // The page count comes from the server's total and pageSize, and together with currentPage
        // it tells the list which page it is on.
        int pageNumCount = getPageNumCount(data.getList().getTotal(), pageSize);
        xrecyclerView.setPage(currentPage, pageNumCount);
        if (currentPage > 1) {
            //加载更多
            commercialCircleAdapter.addData(list);
        } else {
            commercialCircleAdapter.setData(list);
        }

    }

    @Override
    public void fail(ErrorBean bean) {
        showCustomToast(bean.getMsg());
        // The error views are handed to the base class along with the error code.
        dealErrorHint(bean.getCode(), layoutErrorImageView, layoutErrorTextView, layoutErrorEelativeLayout);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.commercial_circle_activity;
    }
}
