/*
 * Binds the remark text and check box of one discount row into
 * SelectDiscountDialogAdapter1.ViewHolder's fields as a ButterKnife Unbinder. The constructor
 * requires both ids in the row layout. unbind clears the holder reference and both fields, and
 * throws if called a second time.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class SelectDiscountDialogAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private SelectDiscountDialogAdapter1.ViewHolder target;

  @UiThread
  public SelectDiscountDialogAdapter1$ViewHolder_ViewBinding(
      SelectDiscountDialogAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type.
    target.itemExchangeContentTextView = Utils.findRequiredViewAsType(source, R.id.item_exchange_content_text_view, "field 'itemExchangeContentTextView'", TextView.class);
    target.itemExchangeCheckBox = Utils.findRequiredViewAsType(source, R.id.item_exchange_check_box, "field 'itemExchangeCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDiscountDialogAdapter1.ViewHolder target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExchangeContentTextView = null;
    target.itemExchangeCheckBox = null;
  }
}
