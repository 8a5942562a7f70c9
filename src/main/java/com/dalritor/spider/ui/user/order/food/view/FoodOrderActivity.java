/*
 * Shows the food order screen as tabs over a swipeable pager of fragments. initView makes the
 * toolbar's left button close the screen and links the tab layout to the pager. initBeforeData
 * then creates the model, gives the pager an adapter built from the model's fragment list and tab
 * titles, and preselects a tab from the starting intent. onDestroy lets the model clear itself and
 * drops the reference.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.user.order.food.adapter.FoodOrderViewPagerAdapter;
import com.dalritor.spider.ui.user.order.food.model.FoodOrderModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

public class FoodOrderActivity extends BaseActivity {
    @BindView(R.id.food_order_tool_view)
    TopTabToolView foodOrderToolView;
    @BindView(R.id.food_order_tab_layout)
    TabLayout foodOrderTabLayout;
    @BindView(R.id.food_order_view_pager)
    ViewPager foodOrderViewPager;

    /**
     * Supplies the fragments and titles for the pager; it is created in initBeforeData and
     * released in onDestroy.
     */
    private FoodOrderModelImpl mFoodOrderModel;

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        foodOrderToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FoodOrderActivity.this.finish();
            }
        });

        foodOrderTabLayout.setupWithViewPager(foodOrderViewPager);
        foodOrderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    /**
     * 初始化数据
     */
    @Override
    protected void initBeforeData() {
        // The starting intent must carry extras; "type" is a tab index, and the -1 default means
        // the default tab stays selected.
        int index = getIntent().getExtras().getInt("type", -1);
        mFoodOrderModel = new FoodOrderModelImpl();
        foodOrderViewPager.setAdapter(new FoodOrderViewPagerAdapter(getSupportFragmentManager(), mFoodOrderModel.getListFragments(),
                mFoodOrderModel.getTabTitles()));
        // The index must be below the number of tabs the model supplies, because getTabAt returns
        // null for an index out of range; for example, a type of 1 selects the second tab.
        if (index != -1)
            foodOrderTabLayout.getTabAt(index).select();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when initBeforeData never created the model.
        if(mFoodOrderModel!=null){
            mFoodOrderModel.clear();
            mFoodOrderModel=null;
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.food_order_activity;
    }
}
