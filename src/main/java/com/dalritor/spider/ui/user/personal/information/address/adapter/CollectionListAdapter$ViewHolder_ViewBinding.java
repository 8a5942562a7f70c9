/*
 * Connects the views of one collection row to the fields of a CollectionListAdapter.ViewHolder,
 * and later clears them. The constructor looks up each of the five views by id in source and
 * stores it on target. unbind nulls those same fields and throws if it is called a second time.
 */
package com.dalritor.spider.ui.user.personal.information.address.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class CollectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionListAdapter.ViewHolder target;

  @UiThread
  public CollectionListAdapter$ViewHolder_ViewBinding(CollectionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_collection_name = Utils.findRequiredViewAsType(source, R.id.iv_collection_name, "field 'iv_collection_name'", TextView.class);
    target.iv_collection_content = Utils.findRequiredViewAsType(source, R.id.iv_collection_content, "field 'iv_collection_content'", TextView.class);
    // Here the field and the id differ: the iv_collection_img view is stored in
    // zqRoundOvalImageView. It must be a ZQRoundOvalImageView, or the lookup throws.
    target.zqRoundOvalImageView = Utils.findRequiredViewAsType(source, R.id.iv_collection_img, "field 'zqRoundOvalImageView'", ZQRoundOvalImageView.class);
    target.iv_collection_bdlnt = Utils.findRequiredViewAsType(source, R.id.iv_collection_bdlnt, "field 'iv_collection_bdlnt'", TextView.class);
    target.ll_collection_item_lnt = Utils.findRequiredViewAsType(source, R.id.ll_collection_item_lnt, "field 'll_collection_item_lnt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListAdapter.ViewHolder target = this.target;
    // Clearing this.target first is what makes any later unbind reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_collection_name = null;
    target.iv_collection_content = null;
    target.zqRoundOvalImageView = null;
    target.iv_collection_bdlnt = null;
    target.ll_collection_item_lnt = null;
  }
}
