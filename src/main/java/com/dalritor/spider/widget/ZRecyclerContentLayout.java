package com.dalritor.spider.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

/**
 * The cn.droidlover XRecyclerContentLayout holding the project's XRecyclerView in place of the
 * library's, with refreshState and setCanLoadMore.
 */
public class ZRecyclerContentLayout extends XRecyclerContentLayout {

    public ZRecyclerContentLayout(Context context) {
        this(context, null);
    }

    public ZRecyclerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected XRecyclerView createRecyclerView(Context context) {
        return new XRecyclerView(context);
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return (XRecyclerView) super.getRecyclerView();
    }

    /**
     * Shows or ends the pull-to-refresh spinner.
     */
    public void refreshState(boolean refreshing) {
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        getRecyclerView().setCanLoadMore(canLoadMore);
    }
}
