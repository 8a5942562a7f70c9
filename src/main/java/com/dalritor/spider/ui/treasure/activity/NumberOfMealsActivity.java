/*
 * Shows a store's dishes for ordering and hands the chosen items, with the guest details received
 * from the previous screen, on to PayTheBillActivity. initView creates the Api and the model and
 * registers with EventBus. initBeforeData then reads the extras and asks the model to load the
 * store's features. The model reports back through success or fail, because this activity is
 * passed to it as the BaseView. success fills the sideways dish list and builds the tabs and
 * pager, and both order buttons forward the selection held in that one shared model.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.ui.treasure.adapter.NumberOfMealsAdapter;
import com.dalritor.spider.ui.treasure.adapter.NumberOfMealsPagerAdapter;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsEventBean;
import com.dalritor.spider.ui.treasure.dialog.NumberOfMealsDialog;
import com.dalritor.spider.ui.treasure.model.NumberOfMealsModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NumberOfMealsActivity extends BaseActivity implements BaseView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TopTabToolView title;
    @BindView(R.id.shopping_order_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_select_food)
    TextView tvSelectFood;
    @BindView(R.id.tv_buy_course)
    TextView tvBuyCourse;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.view_v)
    View viewV;
    /**
     * The one model instance handed to the pager adapter, the dish adapter and the dialog; both
     * order buttons read the selection from it.
     */
    private NumberOfMealsModelImpl mModel;
    /**
     * Starts empty but is overwritten from the "id" extra in initBeforeData, which yields null if
     * that extra is absent.
     */
    private String storeId = "";
    private String storeName = "";
    /**
     * Created only in success and only when the model holds at least one feature, so it stays null
     * until then.
     */
    private NumberOfMealsAdapter numberOfMealsAdapter;
    /**
     * Built on the first tap of the select-food button and reused on every later tap.
     */
    private NumberOfMealsDialog mNumberOfMealsDialog;
    private Api api;


    @Override
    protected int setMainLayout() {
        return R.layout.number_of_meals_activity;
    }

    @Override
    protected void initView() {
        // initBeforeData uses api and mModel, so it depends on initView having run first.
        api = new Api(getBaseContext());
        //注册
        EventBus.getDefault().register(this);
        // Passing this as the view makes the model's results arrive in success or fail below.
        mModel = new NumberOfMealsModelImpl(this);
        //点的菜
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        // Horizontal orientation lays the dishes out in a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void iniViewPager() {
        // Its pages are built from the same model instance as the rest of the screen.
        NumberOfMealsPagerAdapter numberOfMealsAdapter = new NumberOfMealsPagerAdapter(getSupportFragmentManager(), mModel);
        viewPager.setAdapter(numberOfMealsAdapter);
        //关联ViewPager
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initFragment() {
        // Runs before iniViewPager has created any tabs, but reflex only posts its work, so the
        // resizing happens after success returns and the tabs exist.
        reflex(tabLayout);
    }

    private String timeStamp;
    private String userName;
    private String remarks;
    private String room;
    private String tvNumber;
    private String sirOrmadam;
    private String phone;

    @Override
    protected void initBeforeData() {
        //时间戳
        timeStamp = getIntent().getExtras().getString("timeStamp");
        //入住人
        userName = getIntent().getExtras().getString("userName");
        //备注
        remarks = getIntent().getExtras().getString("remarks");
        //房间号
        room = getIntent().getExtras().getString("room");
        //身份证号
        tvNumber = getIntent().getExtras().getString("tvNumber");
        //先生女士
        sirOrmadam = getIntent().getExtras().getString("sirOrmadam");
        //手机号
        phone = getIntent().getExtras().getString("phone");
        storeName = getIntent().getExtras().getString("storeName");
        storeId = getIntent().getExtras().getString("id");
        title.setTitle(storeName);
        // Builds the request from the store id; mModel.request then loads the features and answers
        // through success or fail.
        String featuresList = api.getFeaturesList(storeId, "");
        mModel.request(featuresList, 1, storeId, null);
    }

    @OnClick({R.id.tv_select_food, R.id.tv_buy_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_food:
                // The dialog and its confirm listener are created once; later taps call refresh on
                // the existing dialog before showing it again.
                if (mNumberOfMealsDialog == null) {
                    mNumberOfMealsDialog = new NumberOfMealsDialog(this, mModel);

                    mNumberOfMealsDialog.setListener(new NumberOfMealsDialog.onClickListener() {
                        @Override
                        public void onYesClick() {
                            // Confirming in the dialog sends the same extras as the buy button,
                            // with the model's selection under "data".
                            Intent intent = new Intent(getBaseContext(), PayTheBillActivity.class);
                            intent.putParcelableArrayListExtra("data", mModel.getSelectBeans());
                            intent.putExtra("timeStamp", timeStamp);
                            //入住人
                            intent.putExtra("userName", userName);
                            //备注
                            intent.putExtra("remarks", remarks);
                            //房间号
                            intent.putExtra("room", room);
                            //身份证号
                            intent.putExtra("tvNumber", tvNumber);
                            //先生女士
                            intent.putExtra("sirOrmadam", sirOrmadam);
                            //手机号
                            intent.putExtra("phone", phone);
                            intent.putExtra("id", storeId);
                            intent.putExtra("storeName", storeName);
                            startActivity(intent);
                        }
                    });
                } else {
                    mNumberOfMealsDialog.refresh();
                }
                mNumberOfMealsDialog.show();
                break;
            case R.id.tv_buy_course:
                //点击的特色有哪些
                if (mModel.getSelectBeans() != null && mModel.getSelectBeans().size() > 0) {
                    Intent intent = new Intent(getBaseContext(), PayTheBillActivity.class);
                    intent.putParcelableArrayListExtra("data", mModel.getSelectBeans());
                    intent.putExtra("timeStamp", timeStamp);
                    //入住人
                    intent.putExtra("userName", userName);
                    //备注
                    intent.putExtra("remarks", remarks);
                    //房间号
                    intent.putExtra("room", room);
                    //身份证号
                    intent.putExtra("tvNumber", tvNumber);
                    //先生女士
                    intent.putExtra("sirOrmadam", sirOrmadam);
                    //手机号
                    intent.putExtra("phone", phone);
                    intent.putExtra("id", storeId);
                    intent.putExtra("storeName", storeName);
                    startActivity(intent);
                } else {
                    showCustomToast("请选择您要点的菜品");
                }

                break;
        }
    }

    /**
     * 反射
     *
     * @param tabs
     */
    public static void reflex(final TabLayout tabs) {
        // Posting defers the work until after the current call, so getWidth below can return the
        // laid-out width; the measure fallback covers a width of zero.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabs.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabsLinearLayout = (LinearLayout) mTabStripField.get(tabs);
                    // Example: at density 2.0, dip2px gives (int)(10 * 2.0 + 0.5) = 20 pixels.
                    int dp10 = dip2px(tabs.getContext(), 10);
                    for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                        View tabView = mTabsLinearLayout.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        // Padding is cleared so the tab view is no wider than its text.
                        tabView.setPadding(0, 0, 0, 0);
                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        if (width == 0) {
                            // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so a text view
                            // that has not been laid out measures to its natural text width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距为10dp  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        // setLayoutParams requests a new layout so the new width and margins take
                        // effect.
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3dp at
        // density 1.5 is 4.5 + 0.5 = 5.0, giving 5, where plain truncation would give 4.
        return (int) (dipValue * m + 0.5f);
    }

    /**
     * Returns the same model instance the adapters and dialog were built with.
     */
    public NumberOfMealsModelImpl getModel() {
        return mModel;
    }

    /**
     * EventBus calls this for each posted NumberOfMealsEventBean while registered, on the posting
     * thread by default; only events with isRefreshFeatures set redraw the dish list, using the
     * adapter that success creates.
     */
    @Subscribe
    public void refresh(NumberOfMealsEventBean numberOfMealsEventBean) {
        if (numberOfMealsEventBean.isRefreshFeatures()) {
            numberOfMealsAdapter.setData(mModel.getFeatures());
            numberOfMealsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success() {
        // The adapter is created only when features exist, so an empty result leaves the list
        // without one.
        if (mModel.getFeatures().size() != 0) {
            numberOfMealsAdapter = new NumberOfMealsAdapter(getBaseContext(), mModel);
            if (recyclerView != null) {
                recyclerView.setAdapter(numberOfMealsAdapter);
            }
        }

        final List<NumberOfMealsDetailBean.DataBean.TypeFoodListBean> beanList = mModel.getFeatures();
        // The view checks cover a callback that arrives after unbind has nulled the bound views;
        // with no features, the tabs and pager are left unset.
        if (beanList != null && beanList.size() > 0 && tabLayout != null && viewPager != null) {
            numberOfMealsAdapter.setData(mModel.getFeatures());
            initFragment();
            //viewPage初始化
            iniViewPager();
        }
    }

    @Override
    public void fail(ErrorBean errorBean) {
        // Shows the server's message; no view state is reset here.
        showCustomToast(errorBean.getMsg());
    }
}
