/*
 * Hosts three message tabs in a ViewPager, each backed by its own fragment whose "type" argument
 * is "1", "2" or "3". The tab listener writes the selected index into position and hides the title
 * bar's right button on the third tab. A click on that button sends an android.os.Message with
 * what = 1 or 2 to the handler of the fragment that is showing. The title and fragment lists are
 * filled in the same order, so index i in each belongs to the same page.
 */
package com.dalritor.spider.ui.home.message;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.tool.UtilImags;
import com.dalritor.spider.ui.user.order.food.adapter.MessageViewPagerAdapter;
import com.dalritor.spider.widget.MyViewPager;
import com.dalritor.spider.widget.SlideRecyclerView;
import com.dalritor.spider.widget.TopTabToolView;

import java.util.ArrayList;
import java.util.List;

/**
 * message list
 */

public class MessageListActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.rv_message_list)
    SlideRecyclerView rvMessageList;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    /**
     * Tab labels, in the same order as the fragments so index i labels fragment i.
     */
    private List<String> title = new ArrayList<>();
    private List<Fragment> fragment = new ArrayList<>();
    private HomeMeaageFragment1 homeMeaageFragment1;
    private HomeMeaageFragment2 homeMeaageFragment2;
    private HomeMeaageFragment3 homeMeaageFragment3;
    /**
     * Index of the selected tab as last written by onTabSelected; it holds 1 until that callback
     * first runs.
     */
    private int position =1;

    @Override
    protected void initView() {
        title.add("通知");
        title.add("提醒");
        title.add("公告");
        // Each fragment is kept in its own field as well as in the list, because the right-button
        // click reaches the handler of a specific fragment.
        homeMeaageFragment1 = new HomeMeaageFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        homeMeaageFragment1.setArguments(bundle);
        fragment.add(homeMeaageFragment1);
        homeMeaageFragment2 = new HomeMeaageFragment2();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "2");
        homeMeaageFragment2.setArguments(bundle1);
        fragment.add(homeMeaageFragment2);
        homeMeaageFragment3 = new HomeMeaageFragment3();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "3");
        homeMeaageFragment3.setArguments(bundle2);
        fragment.add(homeMeaageFragment3);
        initViewPager();
    }

    private void initViewPager() {
        // Links the tabs to the pager, so the tabs follow the pager's adapter and the swipes once
        // it is set below.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position =  tab.getPosition();
                // The third tab gets no button, which matches the click handler doing nothing for
                // position 2.
                if(position==2){
                    tabTitle.setRightTitleVis(View.GONE);
                }else{
                    tabTitle.setRightTitleVis(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pairs the fragment list with the title list to supply the pages and their tab labels.
        MessageViewPagerAdapter adapter = new MessageViewPagerAdapter(getSupportFragmentManager(), fragment, title);
        viewPager.setAdapter(adapter);
        UtilImags.setIndicator(tabLayout, 25, 25);
    }

    @Override
    protected void initBeforeData() {

        tabTitle.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the index saved by the tab listener. Position 0 sends what = 1 to the first
                // fragment, 1 sends what = 2 to the second, and any other index sends nothing.
                if(position ==0){
                    Message message = new Message();
                    message.what = 1;
                    homeMeaageFragment1.handler.sendMessage(message);
                }else if (position ==1){
                    Message message = new Message();
                    message.what = 2;
                    homeMeaageFragment2.handler.sendMessage(message);
                }else{

                }

            }
        });
    }
    @Override
    protected int setMainLayout() {
        return R.layout.message_list_activity;
    }
}
