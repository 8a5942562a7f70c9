package com.dalritor.spider.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

/**
 * The cn.droidlover XRecyclerContentLayout holding the project's XRecyclerView in place of the
 * library's, with refreshState and setCanLoadMore.
 */
public class ZRecyclerContentLayout extends XRecyclerContentLayout {

    private final XRecyclerView mRecyclerView;

    public ZRecyclerContentLayout(Context context) {
        this(context, null);
    }

    public ZRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        swipeRefreshLayout.removeView(super.getRecyclerView());
        mRecyclerView = new XRecyclerView(context);
        swipeRefreshLayout.addView(mRecyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView.setSwipeRefreshLayout(swipeRefreshLayout);
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Shows or ends the pull-to-refresh spinner.
     */
    public void refreshState(boolean refreshing) {
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mRecyclerView.setCanLoadMore(canLoadMore);
    }
}
