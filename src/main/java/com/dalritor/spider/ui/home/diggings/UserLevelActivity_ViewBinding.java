/*
 * Wires the UserLevelActivity view fields, including the custom progress bar and list layout, to
 * layout views and clears them again. The one-argument constructor searches the activity's decor
 * view, and every lookup throws if its id is missing or has another type, naming the field. unbind
 * works once: it clears the target, then nulls each field, and any later call throws
 * IllegalStateException.
 */
package com.dalritor.spider.ui.home.diggings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.LinearLayoutForListView;
import com.dalritor.spider.widget.ZHorizontalProgressBar;

public class UserLevelActivity_ViewBinding implements Unbinder {
    private UserLevelActivity target;

    @UiThread
    public UserLevelActivity_ViewBinding(UserLevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserLevelActivity_ViewBinding(UserLevelActivity target, View source) {
        this.target = target;
        target.projress = Utils.findRequiredViewAsType(source, R.id.projress, "field 'projress'", ZHorizontalProgressBar.class);
        target.tvIntegrall = Utils.findRequiredViewAsType(source, R.id.tv_integral1, "field 'tvIntegrall'", TextView.class);
        target.tvIntegral2 = Utils.findRequiredViewAsType(source, R.id.tv_integral2, "field 'tvIntegral2'", TextView.class);
        target.tvLevelContent = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'tvLevelContent'", TextView.class);
        target.levleListView = Utils.findRequiredViewAsType(source, R.id.level_listview, "field 'levleListView'", LinearLayoutForListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserLevelActivity target = this.target;
        // Clearing the target before the fields is what makes a repeat call fail here rather than
        // null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projress = null;
        target.tvIntegrall = null;
        target.tvIntegral2 = null;
        target.tvLevelContent = null;
        target.levleListView = null;
    }
}
