/*
 * Finds the exchange row's text view and check box in the row's root view and stores them on the
 * holder, then nulls them on unbind. Unbind may be called only once.
 */
package com.dalritor.spider.ui.user.order.shopping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ExchangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeAdapter.ViewHolder target;

  @UiThread
  public ExchangeAdapter$ViewHolder_ViewBinding(ExchangeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not of the requested type.
    target.itemExchangeContentTextView = Utils.findRequiredViewAsType(source, R.id.item_exchange_content_text_view, "field 'itemExchangeContentTextView'", TextView.class);
    target.itemExchangeCheckBox = Utils.findRequiredViewAsType(source, R.id.item_exchange_check_box, "field 'itemExchangeCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExchangeContentTextView = null;
    target.itemExchangeCheckBox = null;
  }
}
