/*
 * ButterKnife binder for ShoppingOrderLogisticsNoticeActivity. The constructor finds each id under
 * a root view, casts it, and writes it into the matching activity field; unbind nulls the same
 * fields. The one-argument constructor roots the search at the window's decor view. The stored
 * target doubles as a cleared flag, so unbind may run only once after construction.
 */
package com.dalritor.spider.ui.user.order.shopping.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.TopTabToolView;

public class ShoppingOrderLogisticsNoticeActivity_ViewBinding implements Unbinder {
  private ShoppingOrderLogisticsNoticeActivity target;

  @UiThread
  public ShoppingOrderLogisticsNoticeActivity_ViewBinding(
      ShoppingOrderLogisticsNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderLogisticsNoticeActivity_ViewBinding(
      ShoppingOrderLogisticsNoticeActivity target, View source) {
    this.target = target;

    // The title is cast to the custom TopTabToolView, so the layout element with this id must be
    // that widget or a subclass, or findRequiredViewAsType throws.
    target.logisticsNoticeTitle = Utils.findRequiredViewAsType(source, R.id.logistics_notice_title, "field 'logisticsNoticeTitle'", TopTabToolView.class);
    target.tvLogisticsNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_logistics_notice_date, "field 'tvLogisticsNoticeDate'", TextView.class);
    target.tvLogisticsNoticeCode = Utils.findRequiredViewAsType(source, R.id.tv_logistics_notice_code, "field 'tvLogisticsNoticeCode'", TextView.class);
    target.tvLogisticsNoticeCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_notice_company, "field 'tvLogisticsNoticeCompany'", TextView.class);
    target.tvLogisticsNoticeSn = Utils.findRequiredViewAsType(source, R.id.tv_logistics_notice_sn, "field 'tvLogisticsNoticeSn'", TextView.class);
    target.tvLogisticsNoticeTelephone = Utils.findRequiredViewAsType(source, R.id.tv_logistics_notice_telephone, "field 'tvLogisticsNoticeTelephone'", TextView.class);
    target.tvLogisticsNoticeAddress = Utils.findRequiredViewAsType(source, R.id.tv_logistics_notice_address, "field 'tvLogisticsNoticeAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderLogisticsNoticeActivity target = this.target;
    // Calling unbind a second time reaches this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, and the target reference was already
    // dropped above.
    target.logisticsNoticeTitle = null;
    target.tvLogisticsNoticeDate = null;
    target.tvLogisticsNoticeCode = null;
    target.tvLogisticsNoticeCompany = null;
    target.tvLogisticsNoticeSn = null;
    target.tvLogisticsNoticeTelephone = null;
    target.tvLogisticsNoticeAddress = null;
  }
}
