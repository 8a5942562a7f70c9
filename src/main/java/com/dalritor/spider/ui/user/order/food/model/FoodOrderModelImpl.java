/*
 * Builds the four tabs of the food order screen as fragments, with a title list for a pager to
 * show.
 */
package com.dalritor.spider.ui.user.order.food.model;

import android.support.v4.app.Fragment;

import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.food.view.fragment.FoodOrderBookingFragment;
import com.dalritor.spider.ui.user.order.food.view.fragment.FoodOrderSeatFragment;
import com.dalritor.spider.ui.user.order.food.view.fragment.FoodOrderShopFragment;
import com.dalritor.spider.ui.user.order.food.view.fragment.FoodOrderSortFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
/**
 * 点餐订单
 */
public class FoodOrderModelImpl extends BaseModel {
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles;

    /**
     * Fragments and titles are added in the same order, so title i labels fragment i. Reordering
     * one list means reordering the other.
     */
    public FoodOrderModelImpl() {
        mFragments.add(new FoodOrderSortFragment());
        mFragments.add(new FoodOrderSeatFragment());
        mFragments.add(new FoodOrderBookingFragment());
        mFragments.add(new FoodOrderShopFragment());
        mTitles = new ArrayList<>();

        mTitles.add("排号");
        mTitles.add("订座");
        mTitles.add("预约点餐");
        mTitles.add("名店抢鲜");
    }

    /**
     * Returns the live list, so a later clear() also empties the list a caller already holds.
     */
    public List<Fragment> getListFragments() {
        return mFragments;
    }

    public List<String> getTabTitles() {
        return mTitles;
    }

    /**
     * Both lists are emptied but kept, so the getters still return lists, now empty.
     */
    public void clear() {
        mFragments.clear();
        mTitles.clear();
    }
}
