/*
 * Fragment pager adapter for the account screens; it passes the manager and the fragment list
 * straight to the shared ViewPagerAdapter and adds nothing.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalritor.spider.ui.bootpage.ViewPagerAdapter;

import java.util.List;

public class MyAccountViewPagerAdapter extends ViewPagerAdapter {
    public MyAccountViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
