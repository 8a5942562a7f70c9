/*
 * Shows one store's details (header info, a remaining count, a dish row and a menu row) and lets a
 * logged-in user rob it. initBeforeData reads the store_id extra and getData requests the details.
 * success fills the header, the count text and both horizontal lists, and keeps the special dishes
 * in a field. The rob button sends those dishes as JSON, and success1 shows the server message and
 * reloads the details. Pressing back, or the title bar's left click, sets result code 1 so the
 * calling list reloads.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.base.SynthesisFragmentCalBack;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.adapter.RobFreshDetailCuisineAdapter;
import com.dalritor.spider.ui.treasure.adapter.RobFreshDetailMenuAdaper;
import com.dalritor.spider.ui.treasure.bean.RobFoodBean;
import com.dalritor.spider.ui.treasure.bean.RobFreshDetailBean;
import com.dalritor.spider.ui.treasure.dialog.ShowMissageDialog;
import com.dalritor.spider.ui.treasure.model.RobFreshDetailModel;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.List;

public class RobFreshDetailActivity extends BaseActivity implements SynthesisFragmentCalBack, BaseView {

    private RobFreshDetailModel model;
    private Api api;
    private String storeId;
    private RobFreshDetailMenuAdaper robFreshDetailMenuAdaper;
    private RobFreshDetailCuisineAdapter robFreshDetailCuisineAdapter;
    /**
     * Sent as strings and never changed here, so only the first page of details is ever requested.
     */
    private String pageIndex = "1";
    private String pageSize = "10";
    private ShowMissageDialog showMissageDialog;
    /**
     * Dishes from the last successful detail load; null until then, and while it is null the rob
     * click sends nothing.
     */
    private List<RobFreshDetailBean.DataBean.SpecialBean> special;
    @BindView(R.id.tv_restaurant)
    TextView tvRestaurant;
    @BindView(R.id.tv_restaurant_address)
    TextView tvRestaurantAddress;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_rob_food)
    TextView tvRobFood;
    @BindView(R.id.title)
    TopTabToolView title;
    @BindView(R.id.spv_number)
    SpannableTextView spvNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @Override
    protected void initView() {
        api = new Api();
        model = new RobFreshDetailModel(this, this);
        showMissageDialog = new ShowMissageDialog(this);
        initRecyclerView();
        title.setOnLestClickListener(new TopTabToolView.OnLestClickListener() {
            @Override
            public void onLeftCkickListener() {
                // Sets result 1 without finishing the screen; the list screen reloads when this
                // result comes back.
                setResult(1);
            }
        });
    }

    private void initRecyclerView() {
        // Each list gets its own manager from getLayoutManager, because a layout manager can serve
        // only one RecyclerView.
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView1.setLayoutManager(getLayoutManager());
        robFreshDetailCuisineAdapter = new RobFreshDetailCuisineAdapter(getBaseContext());
        recyclerView.setAdapter(robFreshDetailCuisineAdapter);
        robFreshDetailMenuAdaper = new RobFreshDetailMenuAdaper(getBaseContext());
        recyclerView1.setAdapter(robFreshDetailMenuAdaper);
    }

    @Override
    protected void initBeforeData() {
        // store_id is required, since getExtras() is used without a null check.
        storeId = getIntent().getExtras().getString("store_id");
        getData();
    }

    private void getData() {
        String storeDetails = api.getStoreDetails(storeId, pageIndex, pageSize);
        // Unlike the list screen's requests, this one passes no header token.
        model.request(getBaseContext(), "http://client.app.example/api/noWorries/getStoreDetails", storeDetails, RobFreshDetailBean.class);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.rob_fresh_detail_activity;
    }

    public LinearLayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public void success() {
        RobFreshDetailBean robFreshDetailBean = model.getRobFreshDetailBean();
        if (robFreshDetailBean != null && robFreshDetailBean.getCode() == 200) {
            RobFreshDetailBean.DataBean data = robFreshDetailBean.getData();
            setHederData(data.getHead());
            // The count text wraps data.getNumber(); the same number's text is then given size 18
            // and a yellow color through the SpannableTextView builders.
            spvNumber.setText("剩余 " + (TextUtils.isEmpty(String.valueOf(data.getNumber())) ? "0" : data.getNumber()) + " 个名额");
            spvNumber.buildSize(String.valueOf(data.getNumber()), 18);
            spvNumber.buildColor(String.valueOf(data.getNumber()), getResources().getColor(R.color.yellow_F9BC04));
            // The rob button is disabled when no places remain, or when places remain but type is
            // 0; nothing here enables it again, so it stays disabled for the life of the screen.
            if (data.getNumber() == 0) {
                tvRobFood.setBackground(getResources().getDrawable(R.drawable.preenting_textview3_bg));
                tvRobFood.setEnabled(false);
            } else if (data.getNumber() > 0 && data.getType() == 0) {
                tvRobFood.setBackground(getResources().getDrawable(R.drawable.preenting_textview3_bg));
                tvRobFood.setEnabled(false);
            }
            // special is kept for the rob request; specialAll only feeds the menu row.
            special = data.getSpecial();
            List<RobFreshDetailBean.DataBean.SpecialAllBean> specialAll = data.getSpecialAll();
            robFreshDetailCuisineAdapter.setData(special);
            robFreshDetailMenuAdaper.setData(specialAll);
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        // A failed detail load only shows a toast, and the screen keeps what it showed before.
        showCustomToast(bean.getMsg());
    }

    @Override
    public void success1() {
        RobFoodBean baseBean = model.getBaseBean();
        // On code 200 it shows the server message and reloads the details, so the count and button
        // state are set again.
        if (baseBean != null && baseBean.getCode() == 200) {
            showMissageDialog.setMessage(baseBean.getMsg());
            showMissageDialog.show();
            getData();
        }
    }

    @Override
    public void fail1(ErrorBean bean) {
        // A 400 response goes to the dialog; any other code goes to a toast.
        if (bean.getCode() == 400) {
            showMissageDialog.setMessage(bean.getMsg());
            showMissageDialog.show();
        } else {
            showCustomToast(bean.getMsg());
        }
    }

    public void setHederData(RobFreshDetailBean.DataBean.HeadBean head) {
        if (head != null) {
            //头部图片
            Glide.with(getBaseContext()).load(head.getIco()).into(ivIcon);
            // This load into ivIcon adds the fallback drawable as both the placeholder and the
            // error image.
            Glide.with(getBaseContext()).load(head.getIco()).apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show)).into(ivIcon);
            tvRestaurant.setText(TextUtils.isEmpty(head.getStoreName()) ? "" : head.getStoreName());
            tvRestaurantAddress.setText(TextUtils.isEmpty(head.getStoreAdd()) ? "" : head.getStoreAdd());
            tvFoodName.setText(TextUtils.isEmpty(head.getFoodsName()) ? "" : head.getFoodsName());
            ratingBar.setRating(head.getTheStar());
        }
    }

    @OnClick({R.id.tv_rob_food, R.id.ll_select_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rob_food:
                // Logged-out users are sent to login and no request is made.
                if (UtilFileDB.ISNOTLOGIN()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (special != null) {
                        // The dishes from the last detail load are serialized with fastjson and
                        // sent with the store id.
                        String specialJson = JSONObject.toJSONString(special);
                        String sreshNewDishRob = api.getSreshNewDishRob(storeId, specialJson);
                        model.request(getBaseContext(), "http://client.app.example/api/noWorries/freshNewDishRob", sreshNewDishRob, RobFoodBean.class);
                    }
                }
                break;
            case R.id.ll_select_more:
                // Opens the full dish list for the same store.
                Intent intent = new Intent(getBaseContext(), SelectAllFoodActivity.class);
                intent.putExtra("store_id", storeId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Result 1 tells the list screen to reload before this screen closes.
        setResult(1);
        finish();
    }
}
