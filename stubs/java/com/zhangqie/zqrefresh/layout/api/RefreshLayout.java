// Stand-in for the zqrefresh pull-to-refresh library (com.zhangqie.zqrefresh.layout, a renamed
// SmartRefreshLayout 1.1 API), not served by any registry here. Written from the app's callers.
package com.zhangqie.zqrefresh.layout.api;

import android.view.ViewGroup;

/** The refresh layout as its listeners see it. */
public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout finishRefresh();

    /** Ends the refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    /** Ends the load-more and stops further load-more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
