/*
 * Connects CityDialogActivity's annotated fields and click handler to views found under a source
 * view, by default the window's decor view. The constructor looks up each view by id and casts it
 * into the matching target field. The two header labels and the completion button get a
 * DebouncingOnClickListener that forwards to onViewClicked, and those three views are kept in
 * fields so unbind can detach their listeners. unbind clears the target's view fields and may run
 * only once.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class CityDialogActivity_ViewBinding implements Unbinder {
  private CityDialogActivity target;

  private View view2131297957;

  private View view2131297958;

  private View view2131297956;

  @UiThread
  public CityDialogActivity_ViewBinding(CityDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityDialogActivity_ViewBinding(final CityDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so every bound view must exist
    // in the content layout set before binding.
    view = Utils.findRequiredView(source, R.id.tv_city_item1, "field 'tvCityItem1' and method 'onViewClicked'");
    target.tvCityItem1 = Utils.castView(view, R.id.tv_city_item1, "field 'tvCityItem1'", TextView.class);
    view2131297957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_item2, "field 'tvCityItem2' and method 'onViewClicked'");
    target.tvCityItem2 = Utils.castView(view, R.id.tv_city_item2, "field 'tvCityItem2'", TextView.class);
    view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The area header is bound as a field only, with no click listener, so taps on it never reach
    // onViewClicked.
    target.tvCityItem3 = Utils.findRequiredViewAsType(source, R.id.tv_city_item3, "field 'tvCityItem3'", TextView.class);
    target.lvCityList1 = Utils.findRequiredViewAsType(source, R.id.lv_city_list1, "field 'lvCityList1'", ListView.class);
    target.lvCityList2 = Utils.findRequiredViewAsType(source, R.id.lv_city_list2, "field 'lvCityList2'", ListView.class);
    target.lvCityList3 = Utils.findRequiredViewAsType(source, R.id.lv_city_list3, "field 'lvCityList3'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_city_complete, "method 'onViewClicked'");
    view2131297956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityDialogActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityItem1 = null;
    target.tvCityItem2 = null;
    target.tvCityItem3 = null;
    target.lvCityList1 = null;
    target.lvCityList2 = null;
    target.lvCityList3 = null;

    view2131297957.setOnClickListener(null);
    view2131297957 = null;
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
    view2131297956.setOnClickListener(null);
    view2131297956 = null;
  }
}
