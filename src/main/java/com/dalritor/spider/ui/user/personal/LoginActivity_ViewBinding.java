/*
 * Connects a LoginActivity to its layout. The constructor looks up required views under a source
 * view and stores four of them in the activity's fields. It also attaches click handlers to five
 * views, and all of them call the activity's single onViewClicked, which tells them apart by view
 * id. The clickable views are kept in this object's own fields so unbind can later detach their
 * listeners. unbind may run only once: it clears the activity's fields and the listeners and
 * leaves this object unusable.
 */
package com.dalritor.spider.ui.user.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.CommonEditText;
import com.dalritor.spider.widget.TopTabToolView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0800f2;

  private View view7f080191;

  private View view7f0801cb;

  private View view7f0801cd;

  private View view7f0800c7;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The activity window's decor view is the search root, so every id bound below must exist
    // somewhere in the activity's content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has another class, so dropping
    // one of these views from the layout fails here, at bind time.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    target.etSignUsername = Utils.findRequiredViewAsType(source, R.id.et_sign_username, "field 'etSignUsername'", CommonEditText.class);
    target.etSignPwd = Utils.findRequiredViewAsType(source, R.id.et_sign_pwd, "field 'etSignPwd'", CommonEditText.class);
    // This view is both a field and a click source, so it is fetched once untyped and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_sign_pwd_itis_visible, "field 'ivSignPwdItisVisible' and method 'onViewClicked'");
    target.ivSignPwdItisVisible = Utils.castView(view, R.id.iv_sign_pwd_itis_visible, "field 'ivSignPwdItisVisible'", ImageView.class);
    view7f0800f2 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_pw, "method 'onViewClicked'");
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_comment_submit, "method 'onViewClicked'");
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_comment_register, "method 'onViewClicked'");
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_other, "method 'onViewClicked'");
    view7f0800c7 = view;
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
    LoginActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
    target.etSignUsername = null;
    target.etSignPwd = null;
    target.ivSignPwdItisVisible = null;

    // Clearing each listener stops the views from holding the activity through the anonymous
    // handlers.
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
  }
}
