/*
 * Builds the food home screen from one request keyed by the building id from the intent: a
 * sideways strip of cuisines, a row of shortcut entries created at runtime, a banner image and a
 * vertical shop list. initView creates the api, model, lists and adapters; initBeforeData sends
 * the request, and success takes the parsed bean from the model and fills each part in turn. Taps
 * on cuisines, shortcuts and the search bar each open another screen, and the building id is
 * passed on only to LineUpToDinnerActivity.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.SearchActivity;
import com.dalritor.spider.ui.treasure.adapter.FoodHomePagerAdapter;
import com.dalritor.spider.ui.treasure.adapter.GourmetHorizontalAdapter;
import com.dalritor.spider.ui.treasure.bean.FoodHomePageBean;
import com.dalritor.spider.ui.treasure.model.GourmetActivityModel;

import java.util.List;

public class GourmetActivity extends BaseActivity implements BaseView {
    /**
     * These four views are assigned by the matching view binding class, so they are null before
     * binding and after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_shope_list)
    RecyclerView rlShopeList;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    private Api api;
    private GourmetActivityModel model;
    /**
     * Empty until initBeforeData replaces it with the intent extra; the shortcut click for path
     * "2" reads it at click time.
     */
    private String buildId = "";
    private GourmetHorizontalAdapter gourmetHorizontalAdapter;
    private FoodHomePagerAdapter foodHomePagerAdapter;
    /**
     * Only used by onViewClicked, which replaces it on each tap.
     */
    private Intent intent;

    @Override
    protected int setMainLayout() {
        return R.layout.gourmet_activity;
    }

    @Override
    protected void initView() {
        api = new Api();
        model = new GourmetActivityModel(this);
        iniRecyclerView();
    }


    private void iniRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        // The cuisine strip scrolls sideways; the shop list below takes its layout manager from
        // getLinearLayoutManager.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        foodHomePagerAdapter = new FoodHomePagerAdapter(getBaseContext());
        rlShopeList.setLayoutManager(getLinearLayoutManager());
        rlShopeList.setAdapter(foodHomePagerAdapter);
        iniAdapter();
    }

    private void iniAdapter() {
        gourmetHorizontalAdapter = new GourmetHorizontalAdapter(getBaseContext());
        recyclerView.setAdapter(gourmetHorizontalAdapter);
        gourmetHorizontalAdapter.setOnItemClickListener(new GourmetHorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String id, String name) {
                // Cuisines without an id are ignored; otherwise the dining room list opens with
                // the cuisine's id and name.
                if (!TextUtils.isEmpty(id)) {
                    Intent intent = new Intent(getBaseContext(), DiningroomListActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void initBeforeData() {
        buildId = getIntent().getExtras().getString("buildId");
        // Relies on api and model from initView, so it must run after it.
        String foodHomeUrl = api.getFoodHome(buildId);
        model.request(getBaseContext(), "http://client.mall.example/api/food/index", foodHomeUrl, FoodHomePageBean.class);
    }

    @Override
    public void success() {
        FoodHomePageBean bean = model.getFoodHomePageBean();
        // A non-200 code or missing data leaves every view as it was, with no message shown.
        if (bean.getCode() != 200) return;
        FoodHomePageBean.DataBean data = bean.getData();
        if (data == null) return;
        List<FoodHomePageBean.DataBean.FunctionBean> functionData = data.getFunction();
        initClassify(functionData);
        List<FoodHomePageBean.DataBean.CuisineBean> cuisineData = data.getCuisine();
        gourmetHorizontalAdapter.setData(cuisineData);
        // The banner is loaded by Glide, showing the same fallback drawable while loading and on
        // error.
        if (ivBanner != null) {
            Glide.with(getBaseContext())
                    .load(data.getUrl())
                    .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                    .into(ivBanner);
        }
        foodHomePagerAdapter.setData(data.getList());
    }

    private void initClassify(List<FoodHomePageBean.DataBean.FunctionBean> functionData) {
        if (llContainer == null) return;
        // Old entries are removed first, so a second success rebuilds the row instead of doubling
        // it; three function entries give three children in list order.
        llContainer.removeAllViews();
        for (int i = 0; i < functionData.size(); i++) {
            View view = getView(functionData.get(i));
            llContainer.addView(view);
        }
    }

    @Override
    public void fail(ErrorBean bean) {
        showCustomToast(bean.getMsg());
    }

    public View getView(FoodHomePageBean.DataBean.FunctionBean functionBean) {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.food_classify_item, null);
        // Each entry gets weight 1, so entries split the container's spare space evenly.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        view.setLayoutParams(layoutParams);
        initVIew(view, functionBean);
        return view;
    }

    private void initVIew(View view, final FoodHomePageBean.DataBean.FunctionBean functionBean) {
        // A null entry stays a blank inflated item with no click handler, but still takes its slot
        // in the row.
        if (functionBean == null) return;
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvName = view.findViewById(R.id.tv_name);
        Glide.with(getBaseContext())
                .load(functionBean.getImgUrl())
                .apply(new RequestOptions().error(R.drawable.image_fail_show).placeholder(R.drawable.image_fail_show))
                .into(ivIcon);
        tvName.setText(functionBean.getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof View) {
                    // pathUrl picks the target screen: "1" to "4" each open one activity with the
                    // entry id, "2" also passes buildId, and any other value does nothing.
                    switch (functionBean.getPathUrl()) {
                        case "1":
                            Intent intent1 = new Intent(getBaseContext(), EatCookedMealActivity.class);
                            intent1.putExtra("id", functionBean.getId());
                            startActivity(intent1);
                            break;
                        case "2":
                            Intent intent2 = new Intent(getBaseContext(), LineUpToDinnerActivity.class);
                            intent2.putExtra("buildId", buildId);
                            intent2.putExtra("id", functionBean.getId());
                            startActivity(intent2);
                            break;
                        case "3":
                            Intent intent3 = new Intent(getBaseContext(), CommercialCircleActivity.class);
                            intent3.putExtra("id", functionBean.getId());
                            startActivity(intent3);
                            break;
                        case "4":
                            Intent intent4 = new Intent(getBaseContext(), RobFreshActivity.class);
                            intent4.putExtra("id", functionBean.getId());
                            startActivity(intent4);
                            break;
                    }

                }
            }
        });

    }


    @OnClick(R.id.ll_gourment_search)
    public void onViewClicked() {
        // Opens search for a result with request code 1, passing indexsearch 2 and type "3".
        intent = new Intent(this, SearchActivity.class);
        intent.putExtra("indexsearch", 2);
        intent.putExtra("type", "3");
        openForResultActivity(intent, 1);
    }
}
