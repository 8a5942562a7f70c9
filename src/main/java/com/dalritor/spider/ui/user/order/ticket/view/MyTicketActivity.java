/*
 * Hosts the coupon screen: a ViewPager whose pages are coupon fragments chosen by the "type"
 * extra, plus a rules link in the top bar. initView reads the extras and wires the listeners.
 * initBeforeData then creates the model, lets dealType fill its fragment list, and only afterwards
 * attaches the pager adapter, so the adapter sees the filled list. mTitlePosition is shared by the
 * three-text tab strip, the two-tab selector and the pager's page-change callback, and
 * dealTitleClick turns it into the current page and the strip's highlight.
 */
package com.dalritor.spider.ui.user.order.ticket.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.tool.StatusBarUtil;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.collect.adapter.MyCollectViewPagerAdapter;
import com.dalritor.spider.ui.user.order.ticket.model.MyTicketModelImpl;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.widget.TopSelectToolView;
import com.dalritor.spider.widget.TopTabToolView;

import me.jessyan.autosize.internal.CustomAdapt;

public class MyTicketActivity extends BaseActivity implements View.OnClickListener, CustomAdapt {

    @BindView(R.id.my_ticket_tool_view)
    TopTabToolView myTicketToolView;
    @BindView(R.id.my_ticket_title_tips1_text_view)
    TextView myTicketTitleTips1TextView;
    @BindView(R.id.my_ticket_title_tips2_text_view)
    TextView myTicketTitleTips2TextView;
    @BindView(R.id.my_ticket_title_tips3_text_view)
    TextView myTicketTitleTips3TextView;
    @BindView(R.id.my_ticket_vp)
    ViewPager myTicketVp;
    @BindView(R.id.my_ticket_tips2_tstv)
    TopSelectToolView myTicketTips2Tstv;
    @BindView(R.id.my_ticket_tips1_linear_layout)
    LinearLayout myTicketTips1LinearLayout;
    /**
     * mType selects the page set in dealType; it is 0 when the extra is missing, which gives all
     * three pages.
     */
    private int mType;
    private String mStoreId;
    /**
     * mTitlePosition is the index of the selected page, starting at 0.
     */
    private int mTitlePosition;
    private String mTotalMoney;
    private int position;
    private MyTicketModelImpl mModel;
    private AgreementInfo agreementInfo;

    /**
     * This builds the launch intent but sets no "position" extra, so initView reads -1 for
     * position unless the caller adds one.
     */
    public static Intent newIntent(Context context, int type, String store_id, String totalMoney) {
        Intent intent = new Intent(context, MyTicketActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("store_id", store_id);
        intent.putExtra("totalMoney", totalMoney);
        return intent;
    }

    @Override
    protected void initView() {
        mType = getIntent().getIntExtra("type", 0);
        mStoreId = getIntent().getStringExtra("store_id");
        // position defaults to -1 when absent, and it is only passed on to the type 4 page.
        position = getIntent().getIntExtra("position", -1);
        mTotalMoney = getIntent().getStringExtra("totalMoney");
        myTicketTitleTips1TextView.setOnClickListener(this);
        myTicketTitleTips2TextView.setOnClickListener(this);
        myTicketTitleTips3TextView.setOnClickListener(this);
        // Agreement data stored under this key, if any, supplies the rules page address for the
        // top-bar button.
        agreementInfo= (AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5");
        myTicketToolView.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyTicketActivity.this, AgeementWebViewActivity.class);
                intent.putExtra("title", "优惠卷规则");
                // Without stored agreement data, the rules page falls back to a fixed address.
                if (agreementInfo != null) {
                        intent.putExtra("url", agreementInfo.getData().getCoupon());
                } else {
                        intent.putExtra("url", "http://h5.coupon-app.example/Spiderh5/SpiderRule");
                }
                startActivity(intent);
            }
        });
        myTicketVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mTitlePosition = position;
                dealTitleClick();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    private void dealType() {

        // Only types 1 to 3 use the two-tab selector; its listeners record the chosen tab, and
        // bindViewPager hooks the selector to the pager.
        if (mType != 0 && mType < 4) {
            myTicketTips2Tstv.setLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These listeners only record the tab and do not restyle the three-text strip,
                    // which is hidden for these types.
                    if (mTitlePosition != 0) {
                        mTitlePosition = 0;
                    }
                }
            });
            myTicketTips2Tstv.setTitleRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTitlePosition != 1) {
                        mTitlePosition = 1;
                    }
                }
            });
            myTicketTips2Tstv.bindViewPager(myTicketVp);
        }


        // Each case hides or shows the three-text strip and adds the pages in tab order, so the
        // fragment order must match the tab labels. Types 4, 5 and 6 give a single page, and types
        // 0 and -1 give three pages under the visible strip. Any other value adds nothing, which
        // leaves the pager empty.
        switch (mType) {
            case 1:
                myTicketTips1LinearLayout.setVisibility(View.GONE);
                myTicketTips2Tstv.setVisibility(View.VISIBLE);
                myTicketTips2Tstv.getLeftText().setText("点珠券");
                myTicketTips2Tstv.getRightText().setText("店铺券");
                mModel.getListFragments().add(SpiderCouponFragment.newInstance());
                mModel.getListFragments().add(ShopCouponFragment.newInstance());
                break;
            case 2:
                myTicketTips1LinearLayout.setVisibility(View.GONE);
                myTicketTips2Tstv.setVisibility(View.VISIBLE);
                myTicketTips2Tstv.getLeftText().setText("点珠券");
                myTicketTips2Tstv.getRightText().setText("抵铺券");



                mModel.getListFragments().add(SpiderCouponFragment.newInstance());
                mModel.getListFragments().add(DplCouponFragment.newInstance());

                break;
            case 3:
                myTicketTips1LinearLayout.setVisibility(View.GONE);
                myTicketTips2Tstv.setVisibility(View.VISIBLE);
                myTicketTips2Tstv.getLeftText().setText("店铺券");
                myTicketTips2Tstv.getRightText().setText("抵铺券");
                mModel.getListFragments().add(ShopCouponFragment.newInstance());
                mModel.getListFragments().add(DplCouponFragment.newInstance());


                break;
            case 4:
                myTicketTips1LinearLayout.setVisibility(View.GONE);
                // The single page here receives the store id, the total money and the position
                // taken from the intent.
                mModel.getListFragments().add(MyTicketTips1Fragment.newInstance(mStoreId, true, mTotalMoney, position));
                break;
            case 5:
                myTicketTips1LinearLayout.setVisibility(View.GONE);
                mModel.getListFragments().add(ShopCouponFragment.newInstance());
                break;
            case 6:
                myTicketTips1LinearLayout.setVisibility(View.GONE);
                mModel.getListFragments().add(DplCouponFragment.newInstance());
                break;
            case 0:
            case -1:
                myTicketTips1LinearLayout.setVisibility(View.VISIBLE);
                mModel.getListFragments().add(SpiderCouponFragment.newInstance());
                mModel.getListFragments().add(ShopCouponFragment.newInstance());
                mModel.getListFragments().add(DplCouponFragment.newInstance());
                break;
            default:
                break;
        }

    }

    @Override
    protected void initBeforeData() {
        // mModel is created here, so dealType and anything else that touches the fragment list
        // must not run earlier, for example from initView.
        mModel = new MyTicketModelImpl();
        dealType();
        myTicketVp.setAdapter(new MyCollectViewPagerAdapter(getSupportFragmentManager(), mModel.getListFragments()));


    }

    @Override
    protected void setStatusBar() {
        // The status bar is painted white before StatusBarUtil adjusts its text colour.
        StatusBarUtil.setColor(this, getResources().getColor(android.R.color.white),0);
        StatusBarUtil.setStatusBarTextColor(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.my_ticket_activity;
    }

    @Override
    public void onClick(View v) {
        // A tab click changes the page only when that tab is not already selected, which avoids a
        // needless pager move and restyle.
        switch (v.getId()) {
            case R.id.my_ticket_title_tips1_text_view:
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
            case R.id.my_ticket_title_tips3_text_view:
                if (mTitlePosition != 2) {
                    mTitlePosition = 2;
                    dealTitleClick();
                }
                break;

        }
    }

    private void dealTitleClick() {
        // Moving the pager fires onPageSelected, which sets the same position and calls this
        // method again. That second call asks for the page already shown, so the recursion stops
        // there after one more restyle.
        myTicketVp.setCurrentItem(mTitlePosition);
        // The selected tab gets the filled shape that matches its place, left-cornered for the
        // first, plain for the middle and right-cornered for the last, with white text. The other
        // two tabs turn transparent with red text, and any other position changes no styling.
        switch (mTitlePosition) {
            case 0:
                myTicketTitleTips1TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37_left_corner);
                myTicketTitleTips2TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myTicketTitleTips3TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myTicketTitleTips1TextView.setTextColor(getResources().getColor(R.color.white));
                myTicketTitleTips2TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myTicketTitleTips3TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                break;
            case 1:
                myTicketTitleTips1TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myTicketTitleTips2TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37);
                myTicketTitleTips3TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myTicketTitleTips1TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myTicketTitleTips2TextView.setTextColor(getResources().getColor(R.color.white));
                myTicketTitleTips3TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                break;
            case 2:
                myTicketTitleTips1TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myTicketTitleTips2TextView.setBackgroundColor(getResources().getColor(R.color.transparent));
                myTicketTitleTips3TextView.setBackgroundResource(R.drawable.shape_rectangle_f54e37_right_corner);
                myTicketTitleTips1TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myTicketTitleTips2TextView.setTextColor(getResources().getColor(R.color.red_F54E37));
                myTicketTitleTips3TextView.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * With AutoSize, this screen is laid out as if it were 375 dp wide, scaling by width rather
     * than by height.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
