/*
 * Shows one store dynamic's detail with a paged comment list, and lets a logged-in user like it or
 * post a comment. initView builds the recycler list with a header for the post, and initBeforeData
 * reads the "id" extra and sends the first detail request. Every list request goes through
 * getData, which reads the shared currentPage and pageSize; refresh resets currentPage to 1 and
 * load-more increments it before calling. The model reports back to this activity's callbacks:
 * success fills the header, like icon and list, while success1 and success2 refresh the list on
 * code 200. Taps that need a login open LoginActivity with request code 100.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.BaseView1;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.CommercialCircleDetailAdapter;
import com.dalritor.spider.ui.treasure.bean.CommentsBean;
import com.dalritor.spider.ui.treasure.bean.ComnnercialCirleDetailBean;
import com.dalritor.spider.ui.treasure.model.CommercialCircleDetailModel;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import java.util.List;

/**
 * 商圈详情
 */
public class CommercialCircleDetailActivity extends BaseActivity implements SynthesisFragmentCalBack, BaseView, BaseView1 {

    /**
     * Container whose inner XRecyclerView holds the comment list, with the post header added in
     * initView.
     */
    @BindView(R.id.xRecyclerContent)
    ZRecyclerContentLayout recyclerContentLayout;


    /**
     * Taken from the launching intent's "id" extra and sent with every detail, like and comment
     * request.
     */
    private int dynamicId;
    private Api api;
    private CommercialCircleDetailModel model;
    private CommercialCircleDetailAdapter commercialCircleDetailAdapter;
    /**
     * Header views found by initHeaderView on the inflated header; they stay null until it runs,
     * and setHeaderData writes into them.
     */
    private ImageView ivIcon, ivBigIcon;
    private TextView tvStoreName, tvCommentTime, tvContent, tvCommentNum, tvPraiseNum;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;

    @BindView(R.id.ll_comments)
    LinearLayout llComments;

    //默认显示
    @BindView(R.id.ll_default_show)
    LinearLayout llDefaultShow;

    @BindView(R.id.et_input_comments)
    EditText etInputComments;

    @BindView(R.id.tv_send_comments)
    TextView tvSendComments;

    //    点击之后显示
    @BindView(R.id.ll_click_show)
    LinearLayout llClickShow;

    /**
     * Last trimmed comment text, overwritten each time sendComments runs.
     */
    private String comment = "";

    /**
     * Page asked for by the next getData call; page 1 makes success replace the list, any later
     * page makes it append.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.tv_praise)
    TextView tvPraise;

    /**
     * Starts at -1, so a praise tap before the first detail response still sends a like request;
     * each successful detail response overwrites it.
     */
    private int like = -1;//0,没有赞；1，已赞

    @Override
    protected void initView() {

        api = new Api();
        // The activity is passed as all three listeners, so every result the model produces comes
        // back to the callbacks on this class.
        model = new CommercialCircleDetailModel(this, this, this);
        recyclerContentLayout.getRecyclerView().setRefreshEnabled(true);
        recyclerContentLayout.getRecyclerView().verticalLayoutManager(getBaseContext());
        recyclerContentLayout.getRecyclerView().setBackgroundColor(getBaseContext().getResources().getColor(R.color.white));
        recyclerContentLayout.getRecyclerView().setNestedScrollingEnabled(false);
        commercialCircleDetailAdapter = new CommercialCircleDetailAdapter(getBaseContext());
        recyclerContentLayout.getRecyclerView().setAdapter(commercialCircleDetailAdapter);
        recyclerContentLayout.getRecyclerView().addHeaderView(getHeaderView());
        recyclerContentLayout.getRecyclerView().useDefLoadMoreView();
        recyclerContentLayout.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes success replace the rows instead of appending them.
                currentPage = 1;
                getData();
            }

            @Override
            public void onLoadMore(int page) {
                // The page argument is not used; currentPage itself moves on, e.g. from 1 to 2,
                // and success then appends the new rows.
                currentPage++;
                getData();
            }
        });

    }

    private View getHeaderView() {
        // Inflated with no parent, so the returned view is unattached and can be handed to
        // addHeaderView.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.commercial_circle_header, null);
        initHeaderView(view);
        return view;
    }

    private void initHeaderView(View view) {
        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        ivBigIcon = (ImageView) view.findViewById(R.id.iv_big_icon);
        tvStoreName = (TextView) view.findViewById(R.id.tv_store_name);
        tvCommentTime = (TextView) view.findViewById(R.id.tv_comment_time);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvCommentNum = (TextView) view.findViewById(R.id.tv_comment_num);
        tvPraiseNum = (TextView) view.findViewById(R.id.tv_praise_num);

    }


    @Override
    protected void initBeforeData() {
        // getInt yields 0 when the extras hold no "id" key.
        dynamicId = getIntent().getExtras().getInt("id");
        getData();
    }

    private void getData() {
        // Api builds the request body from id, page and size as strings; the response is parsed as
        // ComnnercialCirleDetailBean, which success reads back from the model.
        String json = api.getStoreDynamicDetail(String.valueOf(dynamicId),String.valueOf(currentPage), String.valueOf(pageSize));
        model.request(getBaseContext(), "https://client.app.example/api/food/storeDynamicDetail", json, ComnnercialCirleDetailBean.class);
    }


    @OnClick({R.id.ll_praise, R.id.ll_comments, R.id.tv_send_comments, R.id.iv_comments_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_praise:

                // The praise request is sent only when ISNOTLOGIN() returns false. Otherwise the
                // login screen is opened with request code 100.
                if (!UtilFileDB.ISNOTLOGIN()) {
                    if (!TextUtils.isEmpty(dynamicId + "")) {
                        // With like at -1 or 0 the request is sent, and its response is parsed as
                        // CommentsBean.
                        if(like ==1){//点过赞就不能再赞了

                        }else {
                            String json2 = api.storeDynamicLike(String.valueOf(dynamicId));
                            model.request(getBaseContext(), "https://client.app.example/api/food/storeDynamicLike", json2, CommentsBean.class);
                        }

                    }
                } else {
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    openForResultActivity(intent, 100);
                }

                break;
            case R.id.ll_comments:
                // A logged-in tap swaps the default bar for the input panel; otherwise the login
                // screen opens with request code 100, as for praise.
                if (!UtilFileDB.ISNOTLOGIN()) {
                    llDefaultShow.setVisibility(View.GONE);
                    llClickShow.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    openForResultActivity(intent, 100);
                }

                break;
            case R.id.tv_send_comments://发送
                // The panel collapses before the empty check, so an empty send still closes the
                // input and only shows the toast.
                llDefaultShow.setVisibility(View.VISIBLE);
                llClickShow.setVisibility(View.GONE);
                if (TextUtils.isEmpty(etInputComments.getText().toString().trim())) {
                    showCustomToast("请输入评论内容");
                    return;
                }
                sendComments();
                break;
            case R.id.iv_comments_back:
                llDefaultShow.setVisibility(View.VISIBLE);
                llClickShow.setVisibility(View.GONE);
                break;

        }
    }

    //发送评论
    private void sendComments() {
        // The trimmed text is sent; onViewClicked has already stopped an empty value from reaching
        // here.
        comment = etInputComments.getText().toString().trim();
        if (TextUtils.isEmpty(dynamicId + "")) {

        } else {
            String json2 = api.sendComments(String.valueOf(dynamicId), comment);
            model.request(getBaseContext(), "https://client.app.example/api/food/storeDynamicComment", json2, BaseBean.class);
        }

    }

    @Override
    public void success() {
        // Only code 200 updates the screen; any other code leaves it unchanged and shows no
        // message.
        ComnnercialCirleDetailBean comnnercialCirleDetailBean = model.getComnnercialCirleDetailBean();
        if (comnnercialCirleDetailBean.getCode() == 200) {
            ComnnercialCirleDetailBean.DataBean data = comnnercialCirleDetailBean.getData();
            setHeaderData(data.getDetail());
            ComnnercialCirleDetailBean.DataBean.CommentBean comment = data.getComment();
            List<ComnnercialCirleDetailBean.DataBean.CommentBean.ListBean> list = comment.getList();
            // A like value other than 0 or 1 keeps whichever icon was shown last.
            like = data.getLike();
            if (data.getLike() == 1) {
                ivPraise.setImageResource(R.drawable.selectlike);
            } else if (data.getLike() == 0) {
                ivPraise.setImageResource(R.drawable.merchant_like);
            }

            // The first load and every refresh use page 1 and replace the rows; later pages are
            // appended.
            if (currentPage > 1) {
                commercialCircleDetailAdapter.addData(list);
            } else {
                commercialCircleDetailAdapter.setData(list);
            }

            // The total comment count goes with pageSize 10 into getPageNumCount. Load-more is
            // turned on only when the resulting page count is above 1, and setPage then gives the
            // list the current and the last page.
            int pageNum = TextUtils.isEmpty(comment.getTotal() + "") ? 1 : comment.getTotal();
            int totalPage1 = getPageNumCount(pageNum, pageSize);
            if (totalPage1 > 1) {
                recyclerContentLayout.setCanLoadMore(true);
                recyclerContentLayout.getRecyclerView().setPage(currentPage, totalPage1);
            } else {
                recyclerContentLayout.setCanLoadMore(false);
            }
        }
    }

    /**
     * A null detail leaves the header as it was. Empty text fields show "", the comment count gets
     * the "评论 " prefix and the likes the "赞" prefix, while the bottom-bar tvPraise shows the bare
     * like count.
     */
    public void setHeaderData(ComnnercialCirleDetailBean.DataBean.DetailBean detailBean) {
        if (detailBean != null) {
            Glide.with(getBaseContext())
                    .load(detailBean.getIco())
                    .apply(new RequestOptions()
                            .error(R.drawable.image_fail_show)
                            .placeholder(R.drawable.image_fail_show))
                    .into(ivIcon);
            Glide.with(getBaseContext())
                    .load(detailBean.getImgUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.image_fail_show)
                            .placeholder(R.drawable.image_fail_show))
                    .into(ivBigIcon);
            tvStoreName.setText(TextUtils.isEmpty(detailBean.getName()) ? "" : detailBean.getName());
            tvCommentTime.setText(TextUtils.isEmpty(detailBean.getCreateTime()) ? "" : detailBean.getCreateTime());
            tvContent.setText(TextUtils.isEmpty(detailBean.getContent()) ? "" : detailBean.getContent());
            tvCommentNum.setText(TextUtils.isEmpty(detailBean.getCommentNumber() + "") ? "" : "评论 " + detailBean.getCommentNumber() + "");
            tvPraiseNum.setText(TextUtils.isEmpty(detailBean.getLikes() + "") ? "" : "赞" + detailBean.getLikes());
            tvPraise.setText(detailBean.getLikes() + "");
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Shows the server's error message as a toast; fail1 and fail2 do the same.
        showCustomToast(errorBean.getMsg());
    }

    @Override
    public void success1() {
        BaseBean baseBean = model.getBaseBean();
        // A null result or a code other than 200 leaves the list as it is; otherwise refreshData
        // is called on the list.
        if (baseBean != null && baseBean.getCode() == 200) {
            recyclerContentLayout.getRecyclerView().refreshData();
        }
    }

    @Override
    public void fail1(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
    }

    @Override
    public void success2() {
        // Reads the model's second base result and refreshes the list on code 200, as success1
        // does.
        if (model.getBaseBean1().getCode() == 200) {
            recyclerContentLayout.getRecyclerView().refreshData();
        }
    }

    @Override
    public void fail2(ErrorBean errorBean) {
        showCustomToast(errorBean.getMsg());
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads when the login opened with request code 100 answers with result code 1.
        if (resultCode == 1 && requestCode == 100) {
            recyclerContentLayout.getRecyclerView().refreshData();
        }
    }

    @Override
    protected int setMainLayout() {
        // Content layout that must contain every view id bound for this activity.
        return R.layout.commercial_circle_detail_activity;
    }

}
