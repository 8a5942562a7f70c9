// Stand-in for the zqrefresh pull-to-refresh library (com.zhangqie.zqrefresh.layout, a renamed
// SmartRefreshLayout 1.1 API), not served by any registry here. Written from the app's callers.
package com.zhangqie.zqrefresh.layout.api;

import android.view.View;

import com.zhangqie.zqrefresh.layout.constant.SpinnerStyle;

/** The view shown above the content while it is pulled down or refreshing. */
public interface RefreshHeader {
    int STATE_PULL = 0, STATE_RELEASE = 1, STATE_REFRESHING = 2, STATE_FINISHED = 3;

    View getView();

    SpinnerStyle getSpinnerStyle();

    /** One of the STATE_ constants. */
    void onStateChanged(int state);
}
