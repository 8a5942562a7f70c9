/*
 * Hosts a two-page pager, a synthesis page and a spider shop page, and a two-entry side list whose
 * clicks switch between them. initView reads the stored longitude and latitude and creates the
 * Api, the TreasureModel and the list adapter. initBeforeData depends on all three, so it must run
 * after initView. It asks the model for the nearest builds, and the model reports back through
 * success(). That callback keeps the returned list, shows the first entry's center name, and
 * builds the pager for that entry's id. The city views open a selection screen fed by that list,
 * and EventBus events update the city label until onDestroy unregisters.
 */
package com.dalritor.spider.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.base.BaseFragment;
import com.dalritor.spider.base.BaseView;
import com.dalritor.spider.bean.DrawRecyclerViewAdapterBean;
import com.dalritor.spider.bean.ErrorBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.SearchActivity;
import com.dalritor.spider.ui.treasure.adapter.DrawRecyclerViewAdapter;
import com.dalritor.spider.ui.treasure.adapter.ViewPagerAdapter;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBean;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBena;
import com.dalritor.spider.ui.treasure.dialog.SelectZHTPop;
import com.dalritor.spider.ui.treasure.fragment.SpiderShopFragment;
import com.dalritor.spider.ui.treasure.fragment.SynthesisFragment;
import com.dalritor.spider.ui.treasure.model.TreasureModel;
import com.dalritor.spider.widget.SelectZhtDialog;
import com.dalritor.spider.widget.SpiderViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：综合和蜘蛛店的封装fragment
 */
public class TreasureFragment extends BaseFragment implements BaseView {
    @BindView(R.id.drawRecyclerView)
    RecyclerView drawRecyclerView;
    @BindView(R.id.spiderViewPager)
    SpiderViewPager spiderViewPager;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Feeds the side list, which is created in iniAdapter and filled in initBeforeData with the
     * two entries from getDrawData.
     */
    private DrawRecyclerViewAdapter drawRecyclerViewAdapter;
    /**
     * Index of the page last chosen from the side list (0 = synthesis, 1 = spider shop). In this
     * class only side-list clicks set it, and the search click reads it.
     */
    private int position = 0;
    private Api api;
    private TreasureModel model;
    /**
     * Longitude and latitude start empty and are replaced in initView by the stored location,
     * before initBeforeData sends them in the request.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Entries from the last response with code 200. It stays null until success() runs, so the
     * city click checks it before use.
     */
    private ArrayList<SelectZhtBean.DataBean> zhtBena;

    @Override
    protected int setMainLayout() {
        return R.layout.synthesis_fragment;
    }

    @Override
    protected void initView() {
        // Registers so Event receives SelectZhtBena posts. onDestroy undoes this.
        EventBus.getDefault().register(this);
        Map<String, String> map = UtilFileDB.SELETEAmapLocation();
        longitude = map.get("Longitude");
        latitude = map.get("Latitude");
        api = new Api();
        // The model gets this fragment as its BaseView, which is how success() and fail() are
        // called back when the request finishes.
        model = new TreasureModel(this);
        inidrawRecycler();
        iniAdapter();

    }

    private void inidrawRecycler() {
        drawRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void iniAdapter() {
        drawRecyclerViewAdapter = new DrawRecyclerViewAdapter(getContext());
        drawRecyclerView.setAdapter(drawRecyclerViewAdapter);
        drawRecyclerViewAdapter.setOnItemClickListener(new DrawRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                // Stored before switching so a later search click knows which page is showing.
                TreasureFragment.this.position = position;
                switchFragment(position);
            }
        });
    }

    private void switchFragment(int position) {
        // The index matches the order in which iniViewPagerFragment adds the pages: 0 is
        // SynthesisFragment and 1 is SpiderShopFragment.
        spiderViewPager.setCurrentItem(position);
    }

    /**
     * Each call builds new page fragments and a new adapter. Each page gets its own Bundle
     * carrying the same "buildId". A child fragment manager is used because the pages live inside
     * this fragment.
     */
    private void iniViewPagerFragment(String id) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        SynthesisFragment synthesisFragment = new SynthesisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("buildId", id);
        synthesisFragment.setArguments(bundle);
        fragments.add(synthesisFragment);

        SpiderShopFragment spiderShopFragment = new SpiderShopFragment();
        Bundle spiderBundle = new Bundle();
        spiderBundle.putString("buildId", id);
        spiderShopFragment.setArguments(spiderBundle);
        fragments.add(spiderShopFragment);

        spiderViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
    }

    @Override
    protected void initBeforeData() {
        // The response arrives later through success(). The side-list data is set right away and
        // does not depend on that response.
        String params = api.getNearestBuild(longitude, latitude);
        model.request(getContext(), "http://client.example/api/shop/getNearestBuild", params, SelectZhtBean.class);
        drawRecyclerViewAdapter.setData(getDrawData());
    }

    @OnClick({R.id.tv_city, R.id.iv_city, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
            case R.id.iv_city:
                // Does nothing until a response with at least one entry has arrived.
                if ( zhtBena != null && zhtBena.size() > 0 ) {
                    Intent intent = new Intent(getContext(), SelectZhtDialog.class);
                    // The list goes in as a Serializable extra, so its DataBean elements must be
                    // serializable too.
                    intent.putExtra("list", zhtBena);
                    startActivity(intent);
                }
                break;
            case R.id.ll_search:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                // For example, position 0 sends type "1" and indexsearch 3, and position 1 sends
                // type "2" and indexsearch 4.
                intent.putExtra("channelId", position);
                if (position == 0) {
                    intent.putExtra("type", "1");
                    intent.putExtra("indexsearch", 3);
                } else {
                    intent.putExtra("type", "2");
                    intent.putExtra("indexsearch", 4);
                }
                openForResultActivity(intent, 1);
                break;
        }
    }

    /**
     * Shows the entry list in a popup under the city label and calls setBgBlack. The dismiss
     * listener calls setBgwrite to undo it.
     */
    private void initPop() {
        SelectZHTPop selectZHTPop = new SelectZHTPop(getContext(), zhtBena);
        // The x offset is -10 dp converted to pixels, and the y offset is the label's top within
        // its parent.
        selectZHTPop.showAsDropDown(tvCity, dp2px(-10), tvCity.getTop());
        setBgBlack();
        selectZHTPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBgwrite();
            }
        });
    }

    /**
     * dp 转 px
     */
    private int dp2px(int dp) {
        // Scales by screen density and truncates the result, so 10 dp at density 2.0 gives 20 px
        // and -10 dp gives -20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Builds exactly two entries, one per pager page. Only the first is flagged with
     * setFristEnter(true).
     */
    private List<DrawRecyclerViewAdapterBean> getDrawData() {
        ArrayList<DrawRecyclerViewAdapterBean> skills = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            DrawRecyclerViewAdapterBean bean = new DrawRecyclerViewAdapterBean();
            if (i == 0) bean.setFristEnter(true);
            skills.add(bean);
        }
        return skills;
    }

    @Override
    public void success() {
        // Reads the result the model stored. A null bean or any code other than 200 leaves the
        // label and pager untouched.
        SelectZhtBean selectZhtBean = model.getSelectZhtBean();
        if (null != selectZhtBean && selectZhtBean.getCode() == 200) {
            zhtBena = selectZhtBean.getData();
            if ( null != zhtBena && zhtBena.size() > 0) {
                // The first entry is the default: its name fills the label and its id becomes each
                // page's "buildId".
                tvCity.setText(zhtBena.get(0).getCenterName());
                iniViewPagerFragment(zhtBena.get(0).getId());
            }
        }
    }

    @Override
    public void fail(ErrorBean error) {

    }

    /**
     * Delivered on the main thread because it sets TextView text. Only the label changes; zhtBena
     * and the pager keep the first entry's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SelectZhtBena selectZhtBena) {
        String centerName = selectZhtBena.getZhtNmae();
        tvCity.setText(centerName);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks registration first so that unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
