/*
 * Shows the user's shops as pages of a ViewPager whose fragments come from MyShopModelImpl, with a
 * two-choice selector bar above the pager and a top bar whose left button closes the screen.
 * initView wires the clicks, links the selector to the pager and registers the activity on the
 * default EventBus. initBeforeData creates the model and sets the adapter. A "refresh_shop" string
 * event, posted by RealShopsDetailActivity, moves the pager back to its first page. onDestroy
 * unregisters from the bus and clears the model.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.user.order.shop.adapter.MyShopViewPagerAdapter;
import com.dalritor.spider.ui.user.order.shop.model.MyShopModelImpl;
import com.dalritor.spider.widget.TopSelectToolView;
import com.dalritor.spider.widget.TopTabToolView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的商铺 活动
 */

public class MyShopActivity extends BaseActivity {

    /**
     * The three view fields are filled and cleared by MyShopActivity_ViewBinding.
     */
    @BindView(R.id.my_shop_tool_view)
    TopTabToolView myShopToolView;
    @BindView(R.id.my_shop_vp)
    ViewPager myShopVp;
    @BindView(R.id.my_shop_tstv)
    TopSelectToolView myShopTstv;

    /**
     * Created in initBeforeData; stays null until then, which is why onDestroy checks it.
     */
    private MyShopModelImpl mModel;

    @Override
    protected int setMainLayout() {
        return R.layout.my_shop_activity;
    }


    @Override
    protected void initView() {
        myShopToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Left title selects position 0 and right title selects position 1 of the selector.
        myShopTstv.setTitleLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myShopTstv.changeSelectPosition(0);
            }
        });
        myShopTstv.setTitleRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myShopTstv.changeSelectPosition(1);
            }
        });
        // Links the selector bar to the pager given here.
        myShopTstv.bindViewPager(myShopVp);
        // Paired with the unregister in onDestroy; without it refresh never receives the
        // "refresh_shop" event.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives every String posted on the default bus, and only "refresh_shop" acts. The null
     * check skips the call when the pager field has already been cleared, as unbind does.
     */
    @Subscribe
    public void refresh(String event) {
        if (event.equals("refresh_shop") && myShopVp != null) {
            myShopVp.setCurrentItem(0);
        }
    }

    @Override
    protected void initBeforeData() {
        mModel = new MyShopModelImpl();
        // The page list is taken from the model once, so the pages are fixed for the life of the
        // activity.
        myShopVp.setAdapter(new MyShopViewPagerAdapter(getSupportFragmentManager(), mModel.getListFragments()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Skipped when initBeforeData never ran; after clearing, the field is dropped so the model
        // is not reused.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }
}
