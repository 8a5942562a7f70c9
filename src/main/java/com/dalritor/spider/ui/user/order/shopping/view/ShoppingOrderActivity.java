/*
 * Creates the model, passes its fragment list and title list to a ViewPager adapter, and links the
 * TabLayout to that pager. Tabs and pages therefore both follow the model's lists. The model is
 * cleared and dropped when the activity is destroyed.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.user.order.shopping.adapter.ShoppingOrderViewPagerAdapter;
import com.dalritor.spider.ui.user.order.shopping.model.ShoppingOrderModelImpl;

/**
 * Shopping orders as tabs over a ViewPager: to pay, to pick up, finished, after-sale. The tab titles
 * and pages both come from ShoppingOrderModelImpl. Callers pass no extras.
 */
public class ShoppingOrderActivity extends BaseActivity {
    @BindView(R.id.shopping_order_tab_layout)
    TabLayout shoppingOrderTabLayout;
    @BindView(R.id.shopping_order_view_pager)
    ViewPager shoppingOrderViewPager;

    private ShoppingOrderModelImpl mModel;

    @Override
    protected void initView() {
        // Links the two views both ways: selecting a tab switches the page, and swiping moves the
        // tab.
        shoppingOrderTabLayout.setupWithViewPager(shoppingOrderViewPager);
    }

    @Override
    protected void initBeforeData() {
        mModel = new ShoppingOrderModelImpl();
        // Both lists come from one model instance and go into the same adapter, so the titles line
        // up with the pages.
        shoppingOrderViewPager.setAdapter(new ShoppingOrderViewPagerAdapter(getSupportFragmentManager(), mModel.getListFragments(),
                mModel.getTabTitles()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initBeforeData ran; clearing and nulling happen
        // together, so a second pass does nothing.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_activity;
    }
}
