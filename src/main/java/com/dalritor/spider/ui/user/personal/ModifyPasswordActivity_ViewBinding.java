/*
 * Binds the three password inputs of ModifyPasswordActivity into its fields. Clicks on the
 * forgot-password text and the submit button go through debouncing listeners to its onViewClicked.
 * Both clickable views are held here so that unbind, which may run only once, can remove their
 * listeners after clearing the activity's fields.
 */
package com.dalritor.spider.ui.user.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.CommonEditText;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  private View view7f0801b6;

  private View view7f0800d4;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The one-argument form searches the activity's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or has another class, so the layout and these fields
    // must stay in step.
    target.etUpdateLoginOldsPwd = Utils.findRequiredViewAsType(source, R.id.et_update_login_olds_pwd, "field 'etUpdateLoginOldsPwd'", CommonEditText.class);
    target.etUpdateLoginNewPwd = Utils.findRequiredViewAsType(source, R.id.et_update_login_new_pwd, "field 'etUpdateLoginNewPwd'", CommonEditText.class);
    target.etUpdateLoginOldPwd = Utils.findRequiredViewAsType(source, R.id.et_update_login_old_pwd, "field 'etUpdateLoginOldPwd'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update_login_nopwd, "method 'onViewClicked'");
    view7f0801b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment_submit, "method 'onViewClicked'");
    view7f0800d4 = view;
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
    ModifyPasswordActivity target = this.target;
    // A null target means unbind already ran; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUpdateLoginOldsPwd = null;
    target.etUpdateLoginNewPwd = null;
    target.etUpdateLoginOldPwd = null;

    view7f0801b6.setOnClickListener(null);
    view7f0801b6 = null;
    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
  }
}
