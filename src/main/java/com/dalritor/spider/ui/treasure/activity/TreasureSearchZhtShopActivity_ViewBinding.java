/*
 * Connects TreasureSearchZhtShopActivity to its layout. It looks up the search box into
 * edSearchText and routes clicks on the close control to onViewClicked; unbind reverses both, so
 * the views no longer reach the activity.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class TreasureSearchZhtShopActivity_ViewBinding implements Unbinder {
  private TreasureSearchZhtShopActivity target;

  private View view2131297420;

  @UiThread
  public TreasureSearchZhtShopActivity_ViewBinding(TreasureSearchZhtShopActivity target) {
    // The window's decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureSearchZhtShopActivity_ViewBinding(final TreasureSearchZhtShopActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or if the view found is not an EditText.
    target.edSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'edSearchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_close, "method 'onViewClicked'");
    // The close view is kept so that unbind can detach its listener.
    view2131297420 = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, so a fast double tap finishes the activity once.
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
    TreasureSearchZhtShopActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearchText = null;

    view2131297420.setOnClickListener(null);
    view2131297420 = null;
  }
}
