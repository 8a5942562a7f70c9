/*
 * Finds MyCollectShopFragment's recycler layout and three error views by id in a source view, and
 * nulls them on unbind. Construction runs on the UI thread, and every id must be present.
 */
package com.dalritor.spider.ui.user.collect.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class MyCollectShopFragment_ViewBinding implements Unbinder {
  private MyCollectShopFragment target;

  @UiThread
  public MyCollectShopFragment_ViewBinding(MyCollectShopFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type, naming the quoted
    // field in the message.
    target.fragmentMyCollectShopRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_collect_shop_recycler_view, "field 'fragmentMyCollectShopRecyclerView'", ZRecyclerContentLayout.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    // With the recycler field null, the fragment's success and fail return at once.
    target.fragmentMyCollectShopRecyclerView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
