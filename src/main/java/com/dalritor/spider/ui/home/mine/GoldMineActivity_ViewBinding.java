/*
 * Binds GoldMineActivity's title bar, banner and list fields to the views with matching ids, and
 * nulls them on unbind. A missing or wrongly typed view fails at bind time, and a second unbind
 * throws because the activity reference is already cleared.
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

public class GoldMineActivity_ViewBinding implements Unbinder {
  private GoldMineActivity target;

  @UiThread
  public GoldMineActivity_ViewBinding(GoldMineActivity target) {
    // The decor view is used as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldMineActivity_ViewBinding(GoldMineActivity target, View source) {
    this.target = target;

    target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TopTabToolView.class);
    target.bannerMine = Utils.findRequiredViewAsType(source, R.id.banner_gold_mine, "field 'bannerMine'", Banner.class);
    target.lvMineList = Utils.findRequiredViewAsType(source, R.id.lv_mine_list, "field 'lvMineList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldMineActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_title = null;
    target.bannerMine = null;
    target.lvMineList = null;
  }
}
