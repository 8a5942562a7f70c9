/*
 * A ViewPager with swiping switched off: unScroll starts false and nothing in the class changes
 * it, so both touch overrides return false without reaching ViewPager, and setCurrentItem always
 * jumps straight to the page.
 */
package com.dalritor.spider.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Description: 主界面的 viewpager，想要主界面禁止滑动
 */

public class SpiderViewPager extends ViewPager {

    /**
     * 是否可以左右滑动viewpager
     * true　可以　　false 不可以
     */
    private boolean unScroll = false;

    public SpiderViewPager(Context context) {
        super(context);
    }

    public SpiderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return unScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return unScroll && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Page changes made in code skip the smooth-scroll animation.
        super.setCurrentItem(item, false);
    }

}
