/*
 * Holds the three fragments shown by the collection screen's pager, in tab order: shop, product,
 * online store. The activity creates one instance and passes getListFragments to the pager
 * adapter, so the order of the adds below sets which tab position shows which fragment.
 */
package com.dalritor.spider.ui.user.collect.model;

import android.support.v4.app.Fragment;

import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.collect.view.MyCollectOnlineStoreFragment;
import com.dalritor.spider.ui.user.collect.view.MyCollectProductFragment;
import com.dalritor.spider.ui.user.collect.view.MyCollectShopFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectModelImpl extends BaseModel {


    private List<Fragment> mFragments = new ArrayList<>();

    public MyCollectModelImpl() {
        mFragments.add(new MyCollectShopFragment());
        mFragments.add(new MyCollectProductFragment());
        mFragments.add(new MyCollectOnlineStoreFragment());
    }

    public List<Fragment> getListFragments() {
        return mFragments;
    }

    public void clear() {
        mFragments.clear();
    }
}
