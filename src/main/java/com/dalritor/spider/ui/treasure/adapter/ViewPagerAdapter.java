/*
 * Feeds a ViewPager from a caller-supplied list of fragments: getItem returns the entry at the
 * page index, and getCount returns the list size. The list is kept by reference, so the adapter
 * reads whatever the list holds when it is asked. finishUpdate lets the base class commit its
 * pending fragment transaction. If that throws NullPointerException, it prints a message instead
 * of letting the exception propagate.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragment;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragment = fragmentList;
    }

    @Override
    public Object instantiateItem(ViewGroup vg, int position) {
        return super.instantiateItem(vg, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int arg0) {
        return mFragment.get(arg0);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public void finishUpdate(ViewGroup arg0) {
        try {
            super.finishUpdate(arg0);
        } catch (NullPointerException nullPointerException) {
            System.out.println(

                    "Catch the NullPointerException in FragmentPagerAdapter" +

                            ".finishUpdate");
        }
    }
}
