package com.dalritor.spider.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritor.spider.R;

/**
 * One tab of the bottom bar: an icon over a label. setSelected reaches both children, so a
 * selector icon and the label colour follow the selected state.
 */
public class NavigationButton extends LinearLayout {

    private final ImageView mIconView;
    private final TextView mTitleView;
    /**
     * The fragment the tab stands for. The host switches fragments itself, so it is only kept.
     */
    private Class<?> mFragmentClass;

    public NavigationButton(Context context) {
        this(context, null);
    }

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        mIconView = new ImageView(context);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(mIconView, new LayoutParams(size, size));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(11);
        mTitleView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{getResources().getColor(R.color.red_F54E37),
                        getResources().getColor(R.color.dark_999999)}));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void init(@DrawableRes int drawableRes, @StringRes int stringRes, Class<?> fragmentClass) {
        mIconView.setImageResource(drawableRes);
        mTitleView.setText(stringRes);
        mFragmentClass = fragmentClass;
    }
}
