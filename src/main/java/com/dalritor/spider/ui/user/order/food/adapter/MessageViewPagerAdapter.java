/*
 * Pages fragments through ViewPagerAdapter and takes each tab's label from a parallel titles list,
 * matched by index.
 */
package com.dalritor.spider.ui.user.order.food.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalritor.spider.ui.bootpage.ViewPagerAdapter;

import java.util.List;

public class MessageViewPagerAdapter extends ViewPagerAdapter {
    private final List<String> mTitles;
    public MessageViewPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> titles) {
        super(fm, list);
        mTitles = titles;
    }
    @Override
    public CharSequence getPageTitle(int position) {

        // List.get throws when titles has no entry at this position, so it must match the pages.
        return mTitles.get(position);
    }
}
