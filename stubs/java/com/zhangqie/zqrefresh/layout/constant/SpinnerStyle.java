// Stand-in for the zqrefresh pull-to-refresh library (com.zhangqie.zqrefresh.layout, a renamed
// SmartRefreshLayout 1.1 API), not served by any registry here. Written from the app's callers.
package com.zhangqie.zqrefresh.layout.constant;

/** How the header moves: with the content (Translate) or fixed behind it (FixedBehind). */
public enum SpinnerStyle {
    Translate, FixedBehind
}
