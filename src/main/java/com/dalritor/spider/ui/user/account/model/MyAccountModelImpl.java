/*
 * Builds the two account fragments once, in the constructor, and hands out that same list:
 * AccountWhiteBarFragment at index 0 and AccountCobwebFragment at index 1.
 */
package com.dalritor.spider.ui.user.account.model;

import android.support.v4.app.Fragment;

import com.dalritor.spider.model.BaseModel;
import com.dalritor.spider.ui.user.account.view.fragment.AccountCobwebFragment;
import com.dalritor.spider.ui.user.account.view.fragment.AccountWhiteBarFragment;

import java.util.ArrayList;
import java.util.List;

public class MyAccountModelImpl extends BaseModel {
    private List<Fragment> mFragments = new ArrayList<>();

    public MyAccountModelImpl() {
        mFragments.add(new AccountWhiteBarFragment());
        mFragments.add(new AccountCobwebFragment());
    }

    public List<Fragment> getListFragments() {
        return mFragments;
    }

    /**
     * Empties the list but keeps the object, so getListFragments then returns an empty list.
     */
    public void clear() {
        mFragments.clear();
    }
}
