/*
 * A fragment pager adapter that adds page titles, taking the title for page n from index n of the
 * given list; the base ViewPagerAdapter handles the fragments.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalritor.spider.ui.bootpage.ViewPagerAdapter;

import java.util.List;

public class ShoppingOrderViewPagerAdapter extends ViewPagerAdapter {
	private final List<String> mTitles;

	public ShoppingOrderViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
		super(fm, fragments);
		this.mTitles = titles;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The titles list needs an entry for every page index the pager asks for, otherwise get
		// throws.
		return mTitles.get(position);
	}
}
