/*
 * Shows the user's collections as a three-tab pager, with three title text views acting as a
 * segmented switch above it. Tapping a title or swiping the pager both set mTitlePosition and call
 * dealTitleClick, which moves the pager and restyles all three titles, so the highlighted title
 * follows the visible page. The fragments come from MyCollectModelImpl in shop, product,
 * online-store order, matching title 1, 2 and 3. A tap on the top tool view closes the screen.
 */
package com.dalritor.spider.ui.user.collect.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.StatusBarUtil;
import com.dalritor.spider.ui.user.collect.adapter.MyCollectViewPagerAdapter;
import com.dalritor.spider.ui.user.collect.model.MyCollectModelImpl;
import com.dalritor.spider.widget.TopTabToolView;

/**
 * 我的-收藏
 */
public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Header bar; a tap anywhere on it finishes the activity.
     */
    @BindView(R.id.food_order_tool_view)
    TopTabToolView foodOrderToolView;
    @BindView(R.id.my_collect_title_tips2_text_view)
    TextView myCollectTitleTips2TextView;
    @BindView(R.id.my_collect_title_tips1_text_view)
    TextView myCollectTitleTips1TextView;
    @BindView(R.id.my_collect_title_tips3_text_view)
    TextView myCollectTitleTips3TextView;
    @BindView(R.id.my_collect_view_pager)
    ViewPager myCollectViewPager;
    /**
     * 数据 Model
     */
    private MyCollectModelImpl mModel;
    /**
     * Index of the highlighted title and current page, 0 to 2; it starts at 0, the pager's first
     * page.
     */
    private int mTitlePosition;


    @Override
    protected int setMainLayout() {
        return R.layout.my_collect_activity;
    }

    @Override
    protected void initView() {
        myCollectTitleTips1TextView.setOnClickListener(this);
        myCollectTitleTips2TextView.setOnClickListener(this);
        myCollectTitleTips3TextView.setOnClickListener(this);
        foodOrderToolView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Keeps the title styling in step when the user swipes instead of tapping a title.
        myCollectViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTitlePosition = position;
                dealTitleClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected void initBeforeData() {
        // The model only builds the fragment list; the fragments load their own data.
        mModel = new MyCollectModelImpl();
        myCollectViewPager.setAdapter(new MyCollectViewPagerAdapter(getSupportFragmentManager(), mModel.getListFragments()));

    }
    @Override
    protected void setStatusBar() {
        // Sets a white status bar with dark text so it matches the white header.
        StatusBarUtil.setColor(this, getResources().getColor(android.R.color.white), 0);
        StatusBarUtil.setStatusBarTextColor(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_collect_title_tips1_text_view:
                // A tap on the title already selected does nothing, so the pager is not reset and
                // no restyle is needed.
                if (mTitlePosition != 0) {
                    mTitlePosition = 0;
                    dealTitleClick();
                }
                break;
            case R.id.my_collect_title_tips2_text_view:
                if (mTitlePosition != 1) {
                    mTitlePosition = 1;
                    dealTitleClick();
                }

                break;

            case R.id.my_collect_title_tips3_text_view:
                if (mTitlePosition != 2) {
                    mTitlePosition = 2;
                    dealTitleClick();
                }
                break;

            default:
                break;

        }

    }

    /**
     * Moves the pager to mTitlePosition and restyles the titles: the selected one gets a filled
     * red background with white text, the others turn transparent with red text.
     */
    private void dealTitleClick() {
        myCollectViewPager.setCurrentItem(mTitlePosition);
        switch (mTitlePosition) {
            case 0:
                // The outer tabs use left or right rounded shapes so the three titles together
                // read as one rounded bar; the middle tab uses a plain rectangle.
                myCollectTitleTips1TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37_left_corner);
                myCollectTitleTips2TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myCollectTitleTips3TextView.setBackgroundColor(getResources().getColor(R.color.transparent));

                myCollectTitleTips1TextView.setTextColor(getResources().getColor(R.color.white));
                myCollectTitleTips2TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myCollectTitleTips3TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                break;

            case 1:
                myCollectTitleTips1TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myCollectTitleTips2TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37);
                myCollectTitleTips3TextView.setBackgroundColor(getResources().getColor(R.color.transparent));

                myCollectTitleTips1TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myCollectTitleTips2TextView.setTextColor(getResources().getColor(R.color.white));
                myCollectTitleTips3TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                break;


            case 2:
                myCollectTitleTips1TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myCollectTitleTips2TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myCollectTitleTips3TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37_right_corner);

                myCollectTitleTips1TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myCollectTitleTips2TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myCollectTitleTips3TextView.setTextColor(getResources().getColor(R.color.white));
                break;

            // Positions outside 0 to 2 leave the styling unchanged.
            default:
                break;
        }

    }

}
