/*
 * Hosts two coupon lists in a ViewPager and uses two title text views as tabs over them.
 * initBeforeData reads the shop id, total money and ids extras and passes them to the two
 * fragments; only the first fragment receives ids. mTitlePosition is shared by the page-change
 * listener and the tab clicks. Both paths go through dealTitleClick, which moves the pager and
 * restyles both tabs so that the selected tab and the page stay in step.
 */
package com.dalritor.spider.ui.user.coupon;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.collect.adapter.MyCollectViewPagerAdapter;
import com.dalritor.spider.ui.user.coupon.fragment.ShopCouponFragment;
import com.dalritor.spider.ui.user.coupon.fragment.SpiderCouponFragment;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.ArrayList;
import java.util.List;

/**
 * description:优惠卷的类
 */

public class CouponMultipleActivity extends BaseActivity {

    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.my_ticket_title_tips1_text_view)
    TextView myTicketTitleTips1TextView;
    @BindView(R.id.my_ticket_title_tips2_text_view)
    TextView myTicketTitleTips2TextView;
    @BindView(R.id.vp_ticket)
    ViewPager vpTicket;

    private String stroId;
    private String totalMoney;
    private AgreementInfo agreementInfo;

    @Override
    protected void initView() {
        agreementInfo = (AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5");
        tabTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CouponMultipleActivity.this, AgeementWebViewActivity.class);
                intent.putExtra("title","优惠卷规则");
                intent.putExtra("url",agreementInfo.getData().getCoupon());

                // Nothing opens when the stored coupon URL is null.
                if (agreementInfo.getData().getCoupon() != null) {
                    startActivity(intent);
                }
            }
        });
        // A swipe changes the page first, and this listener then copies the new position into
        // mTitlePosition and restyles the tabs.
        vpTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    /**
     * Index of the selected tab, 0 or 1, matching the fragment order built in initBeforeData; its
     * default of 0 matches the pager's first page.
     */
    private int mTitlePosition;

    private String ids="";
    @Override
    protected void initBeforeData() {
        totalMoney = getIntent().getStringExtra("totalMoney");
        stroId = getIntent().getStringExtra("stroId");
        // ids stays empty unless the caller passed a non-empty extra.
        if (getIntent().getStringExtra("ids") != null &&!getIntent().getStringExtra("ids").equals("")) {
            ids=getIntent().getStringExtra("ids");
            ids = ids.substring(0, ids.length());
        }
        // The order matters: index 0 is SpiderCouponFragment for the first tab and index 1 is
        // ShopCouponFragment for the second.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SpiderCouponFragment.newInstance(stroId, totalMoney, ids));
        fragments.add(ShopCouponFragment.newInstance(stroId, totalMoney));
        vpTicket.setAdapter(new MyCollectViewPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.coupon_multiple_activity;
    }

    @OnClick({R.id.my_ticket_title_tips1_text_view, R.id.my_ticket_title_tips2_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_ticket_title_tips1_text_view:
                // A tap on the tab that is already selected is ignored, so dealTitleClick runs
                // only on a change.
                if (mTitlePosition != 0) {
                    mTitlePosition = 0;
                    dealTitleClick();
                }
                break;
            case R.id.my_ticket_title_tips2_text_view:
                if (mTitlePosition != 1) {
                    mTitlePosition = 1;
                    dealTitleClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads mTitlePosition, so callers must set it first; a value other than 0 or 1 still moves
     * the pager but leaves the tab styles unchanged.
     */
    private void dealTitleClick() {
        vpTicket.setCurrentItem(mTitlePosition);
        switch (mTitlePosition) {
            case 0:
                // The selected tab gets the filled red shape and white text, while the other
                // becomes transparent with red text; case 1 mirrors this.
                myTicketTitleTips1TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37_left_corner);
                myTicketTitleTips2TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myTicketTitleTips1TextView.setTextColor(getResources().getColor(R.color.white));
                myTicketTitleTips2TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                break;
            case 1:
                myTicketTitleTips1TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myTicketTitleTips2TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37);
                myTicketTitleTips1TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myTicketTitleTips2TextView.setTextColor(getResources().getColor(R.color.white));
                myTicketTitleTips2TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37_right_corner);
                break;
            default:
                break;
        }
    }
}
