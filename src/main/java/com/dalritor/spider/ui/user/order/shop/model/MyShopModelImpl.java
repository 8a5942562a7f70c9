/*
 * Builds the two fragment pages once, at construction, with MyShopVirtualFragment at index 0 and
 * MyShopRealFragment at index 1, and hands out that same live list; after clear() it stays empty,
 * since nothing re-adds the fragments.
 */
package com.dalritor.spider.ui.user.order.shop.model;

import android.support.v4.app.Fragment;

import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.order.shop.view.fragment.MyShopRealFragment;
import com.dalritor.spider.ui.user.order.shop.view.fragment.MyShopVirtualFragment;

import java.util.ArrayList;
import java.util.List;

public class MyShopModelImpl extends BaseModel {
    private List<Fragment> mFragments = new ArrayList<>();

    public MyShopModelImpl() {
        mFragments.add(new MyShopVirtualFragment());
        mFragments.add(new MyShopRealFragment());
    }

    public List<Fragment> getListFragments() {
        return mFragments;
    }

    public void clear() {
        mFragments.clear();
    }

}
