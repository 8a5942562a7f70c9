/*
 * Connects ForgetTransactionPwdActivity's four view fields and sends clicks on the code button and
 * the submit button to its onViewClicked. Both clickable views are kept in fields so unbind can
 * remove their listeners. unbind also nulls the activity's fields and may run only once.
 */
package com.dalritor.spider.ui.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class ForgetTransactionPwdActivity_ViewBinding implements Unbinder {
  private ForgetTransactionPwdActivity target;

  /**
   * Holds the tv_vcode view so its click listener can be removed on unbind.
   */
  private View view2131298180;

  /**
   * Holds the btn_comment_submit view for the same reason.
   */
  private View view2131296348;

  @UiThread
  public ForgetTransactionPwdActivity_ViewBinding(ForgetTransactionPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetTransactionPwdActivity_ViewBinding(final ForgetTransactionPwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.etForGetPhone = Utils.findRequiredViewAsType(source, R.id.et_for_get_phone, "field 'etForGetPhone'", EditText.class);
    target.etForGetCode = Utils.findRequiredViewAsType(source, R.id.et_for_get_code, "field 'etForGetCode'", EditText.class);
    // tv_vcode is looked up once and serves both as the tvVcode field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
    target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
    view2131298180 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTransactionPwd = Utils.findRequiredViewAsType(source, R.id.et_transaction_pwd, "field 'etTransactionPwd'", EditText.class);
    // The submit button has no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_comment_submit, "method 'onViewClicked'");
    view2131296348 = view;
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
    ForgetTransactionPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etForGetPhone = null;
    target.etForGetCode = null;
    target.tvVcode = null;
    target.etTransactionPwd = null;

    // Detaching the listeners stops clicks from reaching the unbound activity.
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
