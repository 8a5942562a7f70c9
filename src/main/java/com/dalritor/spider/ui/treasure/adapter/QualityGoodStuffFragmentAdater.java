/*
 * Supplies titled fragment pages to a ViewPager. The fragments go to ViewPagerAdapter, while the
 * page count and each tab title come from the data list, so the two lists must line up index by
 * index.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalritor.spider.ui.bootpage.ViewPagerAdapter;
import com.dalritor.spider.ui.treasure.bean.BstoreItemBean;

import java.util.List;

public class QualityGoodStuffFragmentAdater extends ViewPagerAdapter {
    private List<BstoreItemBean.DataBean> data;

    public QualityGoodStuffFragmentAdater(FragmentManager fm, List<BstoreItemBean.DataBean> data, List<Fragment> list) {
        super(fm,list);
        this.data = data;
    }

    @Override
    public int getCount() {
        // The count follows the data list, not the fragment list.
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return  data.get(position).getName();
    }

}
