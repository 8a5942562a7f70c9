// Stand-in for the zqrefresh pull-to-refresh library (com.zhangqie.zqrefresh.layout, a renamed
// SmartRefreshLayout 1.1 API), not served by any registry here. Written from the app's callers.
package com.zhangqie.zqrefresh.layout.header;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhangqie.zqrefresh.layout.api.RefreshHeader;
import com.zhangqie.zqrefresh.layout.constant.SpinnerStyle;

/** A header that tells the refresh state in a line of text. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView title;
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        title = new TextView(context);
        addView(title);
        onStateChanged(STATE_PULL);
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    /** Background colour (a colour resource). */
    public ClassicsHeader setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    /** Text colour (a colour resource). */
    public ClassicsHeader setAccentColorId(int colorId) {
        title.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onStateChanged(int state) {
        title.setText(state == STATE_PULL ? "下拉可以刷新" : state == STATE_RELEASE ? "释放立即刷新"
                : state == STATE_REFRESHING ? "正在刷新..." : "刷新完成");
    }
}
