/*
 * Connects SilverMineActivity's three view fields to the views with matching ids and later clears
 * them. The constructor looks each view up under a root view and writes it into the activity's
 * field. unbind sets those fields back to null and works only once.
 */
package com.dalritor.spider.ui.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;
import com.youth.banner.Banner;

public class SilverMineActivity_ViewBinding implements Unbinder {
    private SilverMineActivity target;

    @UiThread
    public SilverMineActivity_ViewBinding(SilverMineActivity target) {
        // With no root given, the lookup starts from the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SilverMineActivity_ViewBinding(SilverMineActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field name in its message when the id is missing or the view
        // has another type, so the layout must contain all three ids.
        target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TopTabToolView.class);
        target.bannerMine = Utils.findRequiredViewAsType(source, R.id.banner_silver_mine, "field 'bannerMine'", Banner.class);
        target.lvMineList = Utils.findRequiredViewAsType(source, R.id.lv_mine_list, "field 'lvMineList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SilverMineActivity target = this.target;
        // target is cleared before the fields are, so a second unbind call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_title = null;
        target.bannerMine = null;
        target.lvMineList = null;
    }
}
