package com.dalritor.spider.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's list: the cn.droidlover XRecyclerView, plus a switch that turns load-more off
 * (setCanLoadMore). Its pull-to-refresh is the ZRecyclerContentLayout it sits in.
 */
public class XRecyclerView extends cn.droidlover.xrecyclerview.XRecyclerView {

    private boolean mCanLoadMore = true;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While load-more is off, a load-more request is dropped and the list shows its last page.
     */
    @Override
    public void setOnRefreshAndLoadMoreListener(final OnRefreshAndLoadMoreListener listener) {
        super.setOnRefreshAndLoadMoreListener(new OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }

            @Override
            public void onLoadMore(int page) {
                if (mCanLoadMore) {
                    listener.onLoadMore(page);
                } else {
                    setPage(page - 1, page - 1);
                }
            }
        });
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }
}
