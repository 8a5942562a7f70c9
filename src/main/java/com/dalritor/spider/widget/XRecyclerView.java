package com.dalritor.spider.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The project's list: the cn.droidlover XRecyclerView, plus a switch that turns load-more off
 * (setCanLoadMore), and the pull-to-refresh of the ZRecyclerContentLayout it sits in.
 */
public class XRecyclerView extends cn.droidlover.xrecyclerview.XRecyclerView {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private OnRefreshAndLoadMoreListener mListener;
    private boolean mCanLoadMore = true;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A pull on swipeRefreshLayout asks the listener to refresh; setPage ends it.
     */
    void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        mSwipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh();
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * While load-more is off, a load-more request is dropped and the list shows its last page.
     */
    @Override
    public void setOnRefreshAndLoadMoreListener(final OnRefreshAndLoadMoreListener listener) {
        mListener = listener;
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

    @Override
    public void setRefreshEnabled(boolean enabled) {
        super.setRefreshEnabled(enabled);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enabled);
        }
    }

    @Override
    public void setPage(int currentPage, int totalPage) {
        super.setPage(currentPage, totalPage);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void refreshData() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        super.refreshData();
    }
}
