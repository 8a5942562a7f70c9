/*
 * Connects ShopBuyActivity's annotated view fields to the views in its layout, and later clears
 * them. The one-argument constructor looks the views up in the activity window's decor view, while
 * the two-argument one accepts any root view. It finds each id and stores the cast view in the
 * matching field. unbind drops the target and sets every bound field back to null, which is why
 * ShopBuyActivity's reply callbacks check for null fields before using them.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ShopBuyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private ShopBuyActivity target;

  @UiThread
  public ShopBuyActivity_ViewBinding(ShopBuyActivity target) {
    // Searches the whole window, so every id must already be in the activity's content when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBuyActivity_ViewBinding(ShopBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.shopBuySureTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_sure_text_view, "field 'shopBuySureTextView'", TextView.class);
    target.shopBuySnTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_sn_text_view, "field 'shopBuySnTextView'", TextView.class);
    target.shopBuyNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_name_text_view, "field 'shopBuyNameTextView'", TextView.class);
    target.shopBuyMoneyTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_money_text_view, "field 'shopBuyMoneyTextView'", TextView.class);
    target.shopBuyDateTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_date_text_view, "field 'shopBuyDateTextView'", TextView.class);
    target.shopBuyProtocolTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_protocol_text_view, "field 'shopBuyProtocolTextView'", TextView.class);
    target.shopBuyProtocolLinearLayout = Utils.findRequiredViewAsType(source, R.id.shop_buy_protocol_linear_layout, "field 'shopBuyProtocolLinearLayout'", LinearLayout.class);
    target.shopBuyHintLinearLayout = Utils.findRequiredViewAsType(source, R.id.shop_buy_hint_linear_layout, "field 'shopBuyHintLinearLayout'", LinearLayout.class);
    target.shopBuyStateTextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_state_text_view, "field 'shopBuyStateTextView'", TextView.class);
    target.shopBuyHeadImageView = Utils.findRequiredViewAsType(source, R.id.shop_buy_head_image_view, "field 'shopBuyHeadImageView'", ImageView.class);
    target.shopBuyProtocolTips2TextView = Utils.findRequiredViewAsType(source, R.id.shop_buy_protocol_tips2_text_view, "field 'shopBuyProtocolTips2TextView'", TextView.class);

    // The error layout views are bound too, since dealErrorHint shows network and request errors
    // in them.
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBuyActivity target = this.target;
    // A second call fails fast instead of clearing an already released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.shopBuySureTextView = null;
    target.shopBuySnTextView = null;
    target.shopBuyNameTextView = null;
    target.shopBuyMoneyTextView = null;
    target.shopBuyDateTextView = null;
    target.shopBuyProtocolTextView = null;
    target.shopBuyProtocolLinearLayout = null;
    target.shopBuyHintLinearLayout = null;
    target.shopBuyStateTextView = null;
    target.shopBuyHeadImageView = null;
    target.shopBuyProtocolTips2TextView = null;

    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
  }
}
