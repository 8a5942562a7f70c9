/*
 * Binds the search page's text field, tag grid and history list onto fields of SearchActivity, and
 * sends clicks on the close button and the delete icon to its onViewClicked handler. unbind nulls
 * those fields and removes both listeners, and it can run only once.
 */
package com.dalritor.spider.ui.treasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.LinearLayoutForListView;
import com.dalritor.spider.widget.ZQScrollGridView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131297420;

  private View view2131296941;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.gv_search_view = Utils.findRequiredViewAsType(source, R.id.gv_search_view, "field 'gv_search_view'", ZQScrollGridView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.search_listview, "field 'listView'", LinearLayoutForListView.class);
    // The close and delete views bind no field, only clicks, so these view fields are the only
    // references unbind can use to remove the listeners.
    view = Utils.findRequiredView(source, R.id.search_close, "method 'onViewClicked'");
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "method 'onViewClicked'");
    view2131296941 = view;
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
    SearchActivity target = this.target;
    // A second call fails at this point, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.gv_search_view = null;
    target.listView = null;

    // Removing the listeners drops the callbacks that hold the activity.
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
  }
}
