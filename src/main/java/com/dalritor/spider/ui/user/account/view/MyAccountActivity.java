/*
 * Hosts a two-page ViewPager under a TopSelectToolView title bar that has a back button and left
 * and right titles. Clicking a title selects position 0 or 1 through the title bar, and
 * bindViewPager links the bar to the pager. initBeforeData fills the pager with the fragments held
 * by the model, and onDestroy clears that model.
 */
package com.dalritor.spider.ui.user.account.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.user.account.adapter.MyAccountViewPagerAdapter;
import com.dalritor.spider.ui.user.account.model.MyAccountModelImpl;
import com.dalritor.spider.widget.TopSelectToolView;

public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.my_account_tstv)
    TopSelectToolView myAccountTstv;
    @BindView(R.id.my_account_vp)
    ViewPager myAccountVp;

    private MyAccountModelImpl mModel;

    @Override
    protected int setMainLayout() {
        return R.layout.my_account_activity;
    }

    @Override
    protected void initView() {

        myAccountTstv.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myAccountTstv.setTitleLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title maps to the first page; the right title maps to position 1.
                myAccountTstv.changeSelectPosition(0);
            }
        });

        myAccountTstv.setTitleRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myAccountTstv.changeSelectPosition(1);
            }
        });

        myAccountTstv.bindViewPager(myAccountVp);
    }

    @Override
    protected void initBeforeData() {
        mModel = new MyAccountModelImpl();
        // The pager's pages are the model's fragment list, managed through the support
        // FragmentManager.
        myAccountVp.setAdapter(new MyAccountViewPagerAdapter(getSupportFragmentManager(),mModel.getListFragments()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is cleared after the base class's teardown and then dropped; the null check
        // keeps a second pass or a never-created model from failing.
        if (mModel != null) {
            mModel.clear();
            mModel = null;
        }
    }

}
