/*
 * Demo screen for SmartRefreshLayout pull-to-refresh and load-more over a RecyclerView of
 * placeholder strings. initView installs a default header, wires both listeners, fills lsit with
 * ten items and then builds MessageAdapter on lsit. A refresh clears and refills after 500 ms.
 * Each load-more appends five items until the adapter reports more than 25 rows.
 */
package com.dalritor.spider.ui.test;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.zhangqie.zqrefresh.layout.api.RefreshHeader;
import com.zhangqie.zqrefresh.layout.api.RefreshLayout;
import com.zhangqie.zqrefresh.layout.constant.SpinnerStyle;
import com.zhangqie.zqrefresh.layout.header.ClassicsHeader;
import com.zhangqie.zqrefresh.layout.listener.OnLoadMoreListener;
import com.zhangqie.zqrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view_message)
    RecyclerView recyclerViewMessage;
    MessageAdapter messageAdapter;

    /**
     * Backing list handed to MessageAdapter in data(). showDataList appends ten entries to it at
     * start and on every refresh.
     */
    List<String> lsit = new ArrayList<>();



    /**
     * showDataList runs before data(), so the adapter is created on a list that already holds the
     * ten starting items.
     */
    @Override
    protected void initView() {
        // 下拉刷新样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // The creator is registered through a static setter on SmartRefreshLayout, not on
                // this instance. Each header it builds stays fixed behind the content, with a
                // white primary color and black accent.
                ClassicsHeader header = new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.FixedBehind);
                header.setPrimaryColorId(R.color.white);
                header.setAccentColorId(android.R.color.black);
                return header;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewMessage.setLayoutManager(layoutManager);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting to the layout view delays the work by 500 ms and runs it on the UI
                // thread.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter is cleared and finishRefresh stops the spinner before lsit
                        // is refilled and notifyDataSetChanged redraws the rows.
                        messageAdapter.clearList();
                        refreshLayout.finishRefresh();
                        showDataList();
                        messageAdapter.notifyDataSetChanged();
                    }
                }, 500);
            }

        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If each string is one row, counts go 10, 15, 20, 25 and 30. The load at
                        // 25 still appends, because the test is strictly greater than 25, and the
                        // next load is the first to stop.
                        if (messageAdapter.getItemCount() > 25) {
                            Toast.makeText(getBaseContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            // Each successful load appends five new strings and then ends the
                            // load-more animation.
                            messageAdapter.addList(showDataListn());
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, 500);
            }
        });

        showDataList();
        data();
    }

    private void data() {
        messageAdapter = new MessageAdapter(this, lsit);
        recyclerViewMessage.setAdapter(messageAdapter);
    }

    private void showDataList() {
        // Adds item0 to item9, ten entries per call.
        for (int i = 0; i < 10; i++) {
            lsit.add("item" + i);
        }
    }

    private List<String> showDataListn() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add("新增数据" + i);
        }
        return list;
    }


    @Override
    protected void initBeforeData() {

    }

    @Override
    protected int setMainLayout() {
        // Layout inflated by BaseActivity. It holds the refreshLayout and recycler views bound
        // above.
        return R.layout.a_test;
    }
}
