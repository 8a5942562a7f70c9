/*
 * Connects the views of a ForGetPwdActivity to its fields and routes clicks on the two eye icons
 * and the submit button to its onViewClicked. The constructor looks up each view by id under a
 * root view, casts it, stores it on the activity and attaches a debouncing listener. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * activity's view fields and those listeners, and may be called only once.
 */
package com.dalritor.spider.ui.user.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.CommonEditText;
import com.dalritor.spider.widget.TopTabToolView;

public class ForGetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ForGetPwdActivity target;

  /**
   * Each of these click views is kept only so unbind can remove the listener attached to it.
   */
  private View visible1ClickView;

  private View visible2ClickView;

  private View submitClickView;

  @UiThread
  public ForGetPwdActivity_ViewBinding(ForGetPwdActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForGetPwdActivity_ViewBinding(final ForGetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout that drops one of these ids breaks at bind time rather than on
    // first use.
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tabTitle'", TopTabToolView.class);
    target.etForGetNewPwd = Utils.findRequiredViewAsType(source, R.id.et_for_get_new_pwd, "field 'etForGetNewPwd'", CommonEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_for_get_pwd_itis_visible1, "field 'ivForGetPwdItisVisible1' and method 'onViewClicked'");
    target.ivForGetPwdItisVisible1 = Utils.castView(view, R.id.iv_for_get_pwd_itis_visible1, "field 'ivForGetPwdItisVisible1'", ImageView.class);
    visible1ClickView = view;
    // The debouncing listener filters rapid repeated clicks before passing the view on to the
    // activity's single click handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etForGetOldPwd = Utils.findRequiredViewAsType(source, R.id.et_for_get_old_pwd, "field 'etForGetOldPwd'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_for_get_pwd_itis_visible2, "field 'ivForGetPwdItisVisible2' and method 'onViewClicked'");
    target.ivForGetPwdItisVisible2 = Utils.castView(view, R.id.iv_for_get_pwd_itis_visible2, "field 'ivForGetPwdItisVisible2'", ImageView.class);
    visible2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment_submit, "field 'btnCommentSubmit' and method 'onViewClicked'");
    target.btnCommentSubmit = Utils.castView(view, R.id.btn_comment_submit, "field 'btnCommentSubmit'", Button.class);
    submitClickView = view;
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
    ForGetPwdActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;

    target.tabTitle = null;
    target.etForGetNewPwd = null;
    target.ivForGetPwdItisVisible1 = null;
    target.etForGetOldPwd = null;
    target.ivForGetPwdItisVisible2 = null;
    target.btnCommentSubmit = null;

    // The listeners reach the activity through target, so removing them drops those references
    // from the views as well.
    visible1ClickView.setOnClickListener(null);
    visible1ClickView = null;
    visible2ClickView.setOnClickListener(null);
    visible2ClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
