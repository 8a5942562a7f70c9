/*
 * Pages over the model's food categories, one page per category, using the model's fragment list
 * for the pages and each category's name as the tab title.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.dalritor.spider.ui.bootpage.ViewPagerAdapter;
import com.dalritor.spider.ui.treasure.bean.NumberOfMealsDetailBean;
import com.dalritor.spider.ui.treasure.model.NumberOfMealsModelImpl;

public class NumberOfMealsPagerAdapter extends ViewPagerAdapter {

    private final NumberOfMealsModelImpl mModel;

    public NumberOfMealsPagerAdapter(FragmentManager fm, NumberOfMealsModelImpl model) {
        // The fragment list is taken from the model once, when this adapter is built.
        super(fm, model.getFragmentList());
        mModel = model;
    }

    @Override
    public int getCount() {
        // The page count comes from the category list, not the fragment list, so both must have
        // the same length.
        return mModel.getFoodsType().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Logs at debug level each time a title is asked for.
        Log.d("haha", position + "!@#");
        NumberOfMealsDetailBean.DataBean.FoodTypeListBean foodType = mModel.getFoodsType().get(position);
        return foodType.getTypeName();
    }
}
