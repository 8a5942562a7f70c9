/*
 * Hands a fragment manager and a fragment list to ViewPagerAdapter unchanged and adds no behaviour
 * of its own.
 */
package com.dalritor.spider.ui.user.order.shop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalritor.spider.ui.bootpage.ViewPagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器
 */

public class MyShopViewPagerAdapter extends ViewPagerAdapter {
    public MyShopViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }


}
