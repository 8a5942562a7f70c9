/*
 * Connects ModifyTransactionPwdActivity's five view fields and sends clicks on the code button,
 * the tv_modify_pwd link and the submit button to onViewClicked. The three clickable views are
 * kept in fields so unbind can detach their listeners after nulling the activity's fields. A
 * second unbind throws.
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

public class ModifyTransactionPwdActivity_ViewBinding implements Unbinder {
  private ModifyTransactionPwdActivity target;

  /**
   * tv_vcode view, kept so its listener can be removed.
   */
  private View view2131298180;

  /**
   * tv_modify_pwd view; the activity has no field for it, only a click case.
   */
  private View view2131298080;

  /**
   * btn_comment_submit view, which also has no field in the activity.
   */
  private View view2131296348;

  @UiThread
  public ModifyTransactionPwdActivity_ViewBinding(ModifyTransactionPwdActivity target) {
    // Looks views up under the window's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTransactionPwdActivity_ViewBinding(final ModifyTransactionPwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.etModifyTransactionOldPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_transaction_old_pwd, "field 'etModifyTransactionOldPwd'", EditText.class);
    target.etModifyTransactionPhone = Utils.findRequiredViewAsType(source, R.id.et_modify_transaction_phone, "field 'etModifyTransactionPhone'", EditText.class);
    target.etModifyTransactionCode = Utils.findRequiredViewAsType(source, R.id.et_modify_transaction_code, "field 'etModifyTransactionCode'", EditText.class);
    // One lookup feeds both the tvVcode field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
    target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
    view2131298180 = view;
    // Each listener suppresses rapid repeat clicks and forwards the clicked view, so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etModifyTransactionNewPwd = Utils.findRequiredViewAsType(source, R.id.et_modify_transaction_new_pwd, "field 'etModifyTransactionNewPwd'", EditText.class);
    // Because findRequiredView is used, a layout without tv_modify_pwd fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_modify_pwd, "method 'onViewClicked'");
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ModifyTransactionPwdActivity target = this.target;
    // Stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etModifyTransactionOldPwd = null;
    target.etModifyTransactionPhone = null;
    target.etModifyTransactionCode = null;
    target.tvVcode = null;
    target.etModifyTransactionNewPwd = null;

    // Listeners are removed before the references are dropped, so clicks cannot reach the unbound
    // activity.
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
