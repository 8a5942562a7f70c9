/*
 * Builds the four order fragments and their tab titles once, in the constructor. The two lists are
 * parallel by index: 0 is pending payment, 1 awaiting pickup, 2 completed and 3 after-sale.
 * Fragments and titles must therefore be added and removed together.
 */
package com.dalritor.spider.ui.user.order.shopping.model;

import android.support.v4.app.Fragment;

import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.shopping.view.fragment.ShoppingOrderAfterSaleFragment;
import com.dalritor.spider.ui.user.order.shopping.view.fragment.ShoppingOrderExtractFragment;
import com.dalritor.spider.ui.user.order.shopping.view.fragment.ShoppingOrderFinishFragment;
import com.dalritor.spider.ui.user.order.shopping.view.fragment.ShoppingOrderPaymentFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoppingOrderModelImpl extends BaseModel {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles;

    public ShoppingOrderModelImpl() {
        mFragments.add(new ShoppingOrderPaymentFragment());
        mFragments.add(new ShoppingOrderExtractFragment());
        mFragments.add(new ShoppingOrderFinishFragment());
        mFragments.add(new ShoppingOrderAfterSaleFragment());
        mTitles = new ArrayList<>();
        mTitles.add("待付款");
        mTitles.add("待自提");
        mTitles.add("已完成");
        mTitles.add("售后中");
    }

    public List<Fragment> getListFragments() {
        return mFragments;
    }

    public List<String> getTabTitles() {
        return mTitles;
    }

    /**
     * Empties both lists but keeps them, so the getters return empty lists afterwards rather than
     * null.
     */
    public void clear() {
        mFragments.clear();
        mTitles.clear();
    }
}
