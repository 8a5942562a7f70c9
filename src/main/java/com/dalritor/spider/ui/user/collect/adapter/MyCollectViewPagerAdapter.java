/*
 * Passes the fragment manager and fragment list straight to ViewPagerAdapter and adds no behaviour
 * of its own.
 */
package com.dalritor.spider.ui.user.collect.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalritor.spider.ui.bootpage.ViewPagerAdapter;

import java.util.List;

public class MyCollectViewPagerAdapter extends ViewPagerAdapter {
    public MyCollectViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
        super(fm, mFragmentList);
    }
}
