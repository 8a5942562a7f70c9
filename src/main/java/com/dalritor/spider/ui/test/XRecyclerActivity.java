/*
 * Demo grid of placeholder strings with two refresh sources. SmartRefreshLayout handles
 * pull-to-refresh with XRecyclerView's own refresh turned off, and XRecyclerView handles load-more
 * with SmartRefreshLayout's turned off. data() creates the adapter, enables the default load-more
 * footer and adds the first ten items. Each load-more waits two seconds, appends six more and
 * advances currentPager.
 */
package com.dalritor.spider.ui.test;

import android.os.Handler;
import android.support.annotation.NonNull;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.widget.MyItemDecoration;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerActivity extends BaseActivity {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.xRecyclerContent)
    XRecyclerContentLayout xRecyclerContent;
    List<String> lsit = new ArrayList<>();
    MessageAdapter messageAdapter;
    private String pageSize = "10";
    /**
     * Page counter that starts at 1, is raised by each load-more and is passed to setPage with 5
     * as the second argument.
     */
    private int currentPager = 1;


    @Override
    protected void initView() {
        // Load-more is switched off here and refresh is switched off on XRecyclerView below, so
        // each gesture is handled by only one widget.
        smartRefresh.setEnableLoadMore(false);
        xRecyclerContent.getRecyclerView().setRefreshEnabled(false);
        xRecyclerContent.getSwipeRefreshLayout().setColorSchemeResources(R.color.colorPrimaryDark, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
        xRecyclerContent.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.gray_F9F9F9));

        // Two-column grid. The decoration is also given 2 so its spacing matches the span count.
        xRecyclerContent.getRecyclerView().gridLayoutManager(this, 2);
        xRecyclerContent.getRecyclerView().addItemDecoration(new MyItemDecoration(10, 2));

        xRecyclerContent.getRecyclerView().setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {


            @Override
            public void onRefresh() {
                // XRecyclerView's refresh is disabled in initView, so pull-to-refresh goes to the
                // SmartRefreshLayout listener below.
                showCustomToast("刷新1");

            }

            @Override
            public void onLoadMore(int page) {
                // A Handler created in this UI callback posts to the main looper, and the append
                // runs two seconds later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPager++;
                        messageAdapter.addAlln(showDataListn());
                        // For example, the first load raises currentPager to 2 and calls
                        // setPage(2, 5). Three more loads bring it to 5.
                        xRecyclerContent.getRecyclerView().setPage(currentPager, 5);
                    }
                }, 2000);
            }
        });


        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showCustomToast("刷新2");
                // finishRefresh(2000) keeps the spinner visible for two more seconds.
                smartRefresh.finishRefresh(2000);
            }
        });


        data();
    }

    private void data() {
        messageAdapter = new MessageAdapter(this, lsit);
        xRecyclerContent.getRecyclerView().setAdapter(messageAdapter);
        // The adapter must exist before showDataList runs, because showDataList calls
        // messageAdapter.addAlln.
        xRecyclerContent.getRecyclerView().useDefLoadMoreView();
        showDataList();
    }

    private void showDataList() {
        for (int i = 0; i < 10; i++) {
            lsit.add("item" + i);
        }
        // The first page is reported as setPage(1, 5) before the ten starting items go to the
        // adapter.
        xRecyclerContent.getRecyclerView().setPage(currentPager, 5);
        messageAdapter.addAlln(lsit);
    }

    private List<String> showDataListn() {
        List<String> list = new ArrayList<>();
        // Each load-more batch holds six strings, numbered 0 to 5.
        for (int i = 0; i < 6; i++) {
            list.add("新增数据" + i);
        }
        return list;
    }

    @Override
    protected void initBeforeData() {

    }

    @Override
    protected int setMainLayout() {
        return R.layout.spider_shop_fragment;
    }
}
