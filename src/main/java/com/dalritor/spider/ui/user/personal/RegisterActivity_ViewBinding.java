/*
 * Connects a RegisterActivity to its inflated layout. The constructor looks up each required view
 * under the given root and stores it in one of the activity's fields. It also attaches debounced
 * click listeners that all forward to the activity's single onViewClicked handler, which must tell
 * the clicks apart by view id. Five clicked views are also kept in this object's own fields so
 * unbind can detach their listeners later. Binding must happen before the activity touches those
 * fields, and unbind can succeed only once.
 */
package com.dalritor.spider.ui.user.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.CommonEditText;
import com.dalritor.spider.widget.TopTabToolView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * Each of these five view fields keeps a clicked view so unbind can later remove its listener.
   * For the agreement text and the submit button this is the only reference, since the activity
   * has no field for them.
   */
  private View view2131298180;

  private View view2131296947;

  private View view2131296948;

  private View view2131298123;

  private View view2131296351;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", CommonEditText.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", CommonEditText.class);
    // Fetched first as a plain View because the same reference serves both the field cast and the
    // listener. The description string is what ButterKnife puts in its exception if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
    target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
    view2131298180 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a previous one, so a quick
    // double tap on the code button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_pwd_itis_visible1, "field 'ivSignPwdItisVisible1' and method 'onViewClicked'");
    target.ivSignPwdItisVisible1 = Utils.castView(view, R.id.iv_sign_pwd_itis_visible1, "field 'ivSignPwdItisVisible1'", ImageView.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterOldPwd = Utils.findRequiredViewAsType(source, R.id.et_register_old_pwd, "field 'etRegisterOldPwd'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_pwd_itis_visible2, "field 'ivSignPwdItisVisible2' and method 'onViewClicked'");
    target.ivSignPwdItisVisible2 = Utils.castView(view, R.id.iv_sign_pwd_itis_visible2, "field 'ivSignPwdItisVisible2'", ImageView.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbxAgreement = Utils.findRequiredViewAsType(source, R.id.cbx_agreement, "field 'cbxAgreement'", CheckBox.class);
    // Only the listener is needed here, so the view is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_rht_agreement, "method 'onViewClicked'");
    view2131298123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_comment_submit, "method 'onViewClicked'");
    view2131296351 = view;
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
    RegisterActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree, so nothing reads stale
    // views after unbinding.
    target.tabTitle = null;
    target.etRegisterPhone = null;
    target.etRegisterCode = null;
    target.tvVcode = null;
    target.etRegisterPwd = null;
    target.ivSignPwdItisVisible1 = null;
    target.etRegisterOldPwd = null;
    target.ivSignPwdItisVisible2 = null;
    target.cbxAgreement = null;

    // Removing each listener breaks the link from the views back to the activity, because the
    // anonymous listeners capture target.
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131298123.setOnClickListener(null);
    view2131298123 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
