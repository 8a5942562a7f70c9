/*
 * Binds the authentication screen's views to fields on UserAuthenticActivity and sends clicks from
 * four views to its single onViewClicked handler. The two-argument constructor looks up each view
 * under a source root, stores it on the target and attaches a debouncing click listener. The
 * one-argument form uses the activity's window decor view as that root. unbind reverses this by
 * clearing the target's fields and detaching every listener, and it may succeed only once per
 * binding.
 */
package com.dalritor.spider.ui.user.personal.information.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class UserAuthenticActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks this field to detect a second call.
   */
  private UserAuthenticActivity target;

  /**
   * Kept only so unbind can remove the click listener from the tv_vcode view; the next three view
   * fields serve the same purpose for the two OCR image views and the submit button.
   */
  private View view2131298180;

  private View view2131296881;

  private View view2131296875;

  private View view2131296348;

  @UiThread
  public UserAuthenticActivity_ViewBinding(UserAuthenticActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthenticActivity_ViewBinding(UserAuthenticActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has another type, and the
    // quoted text names the field or method in that error.
    target.llUserAuthentic4 = Utils.findRequiredViewAsType(source, R.id.ll_user_authentic4, "field 'llUserAuthentic4'", LinearLayout.class);
    View view;
    // tv_vcode is both stored on the activity and made clickable, so this one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
    target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
    view2131298180 = view;
    // The debouncing listener suppresses rapid repeat clicks, and all four listeners pass the
    // clicked view, so onViewClicked has to tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAuthenicName = Utils.findRequiredViewAsType(source, R.id.et_authenic_name, "field 'etAuthenicName'", EditText.class);
    target.etAuthenicCard = Utils.findRequiredViewAsType(source, R.id.et_authenic_card, "field 'etAuthenicCard'", EditText.class);
    target.etAuthenicBardCard = Utils.findRequiredViewAsType(source, R.id.et_authenic_bard_card, "field 'etAuthenicBardCard'", EditText.class);
    target.etAuthenicBardName = Utils.findRequiredViewAsType(source, R.id.et_authenic_bard_name, "field 'etAuthenicBardName'", EditText.class);
    target.etAuthenicPhone = Utils.findRequiredViewAsType(source, R.id.et_authenic_phone, "field 'etAuthenicPhone'", EditText.class);
    target.etAuthenicCode = Utils.findRequiredViewAsType(source, R.id.et_authenic_code, "field 'etAuthenicCode'", EditText.class);
    // The two OCR image views and the submit button are only made clickable and are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_card_no_ocr, "method 'onViewClicked'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_card_ocr, "method 'onViewClicked'");
    view2131296875 = view;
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
    UserAuthenticActivity target = this.target;
    // A second unbind fails here, before it would call setOnClickListener on the view fields
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUserAuthentic4 = null;
    target.tvVcode = null;
    target.etAuthenicName = null;
    target.etAuthenicCard = null;
    target.etAuthenicBardCard = null;
    target.etAuthenicBardName = null;
    target.etAuthenicPhone = null;
    target.etAuthenicCode = null;

    // Detaching releases the anonymous listeners, each of which holds a reference to the activity.
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
