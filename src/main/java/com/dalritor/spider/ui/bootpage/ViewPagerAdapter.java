package com.dalritor.spider.ui.bootpage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The fragment pager adapter the tab screens extend. It is the same adapter as
 * ui.treasure.adapter.ViewPagerAdapter, which holds the whole body; this name only points there.
 */
public class ViewPagerAdapter extends com.dalritor.spider.ui.treasure.adapter.ViewPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
