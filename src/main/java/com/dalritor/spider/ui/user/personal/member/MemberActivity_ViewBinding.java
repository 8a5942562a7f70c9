/*
 * Links MemberActivity's iv_menber_or field to its view by id and clears it on unbind; the
 * one-argument constructor looks the view up under the activity's window decor view.
 */
package com.dalritor.spider.ui.user.personal.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, at bind time, rather than later as a null field.
    target.iv_menber_or = Utils.findRequiredViewAsType(source, R.id.iv_menber_or, "field 'iv_menber_or'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menber_or = null;
  }
}
