// Stand-in for the zqrefresh pull-to-refresh library (com.zhangqie.zqrefresh.layout, a renamed
// SmartRefreshLayout 1.1 API), not served by any registry here. Written from the app's callers.
package com.zhangqie.zqrefresh.layout.api;

import android.content.Context;

/** Makes the header of every SmartRefreshLayout attached after it is set. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
