/*
 * Binds the two fields of SelectDiscountDialogAdapter.ViewHolder to the content TextView and the
 * CheckBox found by id in a row view, and clears them again on unbind.
 */
package com.dalritor.spider.ui.treasure.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class SelectDiscountDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDiscountDialogAdapter.ViewHolder target;

  @UiThread
  public SelectDiscountDialogAdapter$ViewHolder_ViewBinding(SelectDiscountDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks the id or the view found has another type, and
    // names the field in the message.
    target.itemExchangeContentTextView = Utils.findRequiredViewAsType(source, R.id.item_exchange_content_text_view, "field 'itemExchangeContentTextView'", TextView.class);
    target.itemExchangeCheckBox = Utils.findRequiredViewAsType(source, R.id.item_exchange_check_box, "field 'itemExchangeCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDiscountDialogAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExchangeContentTextView = null;
    target.itemExchangeCheckBox = null;
  }
}
