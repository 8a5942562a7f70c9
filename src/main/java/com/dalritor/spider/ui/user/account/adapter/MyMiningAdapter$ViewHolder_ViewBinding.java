/*
 * Looks up the two text views of a MyMiningAdapter row holder and later releases them. The
 * constructor finds each view by id in the row view and stores it on the holder. unbind nulls both
 * fields and the stored holder, and a second call throws.
 */
package com.dalritor.spider.ui.user.account.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class MyMiningAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; cleared by unbind so a repeated call can be detected.
   */
  private MyMiningAdapter.ViewHolder target;

  @UiThread
  public MyMiningAdapter$ViewHolder_ViewBinding(MyMiningAdapter.ViewHolder target,
                                                   View source) {
    this.target = target;

    // Uses the middle-content ids, so the row layout must contain views with these ids or the
    // lookup throws, quoting the field name.
    target.itemAccountCobwebMiddleContentTips1TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_middle_content_tips1_text_view, "field 'itemAccountCobwebMiddleContentTips1TextView'", TextView.class);
    target.itemAccountCobwebMiddleContentTips3TextView = Utils.findRequiredViewAsType(source, R.id.item_account_cobweb_middle_content_tips3_text_view, "field 'itemAccountCobwebMiddleContentTips3TextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMiningAdapter.ViewHolder target = this.target;
    // Stops a second unbind from touching an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAccountCobwebMiddleContentTips1TextView = null;
    target.itemAccountCobwebMiddleContentTips3TextView = null;
  }
}
