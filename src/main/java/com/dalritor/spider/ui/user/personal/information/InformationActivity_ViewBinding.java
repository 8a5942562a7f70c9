/*
 * Wires an InformationActivity to its layout. The constructor finds four required views under the
 * root and stores them in the activity's fields. It gives the three preference items debounced
 * listeners that all call the activity's onViewClicked. Those three clicked views are also kept
 * here so unbind can remove their listeners after clearing the activity's references. A missing or
 * wrongly typed view makes construction throw rather than leaving a null field.
 */
package com.dalritor.spider.ui.user.personal.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  private InformationActivity target;

  /**
   * These three fields keep the clickable items so unbind can still reach them after the
   * activity's own fields are cleared.
   */
  private View view2131296867;

  private View view2131296868;

  private View view2131296866;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searching from the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // The avatar view is bound without a listener, so it has no matching field in this class.
    target.etSignUsername = Utils.findRequiredViewAsType(source, R.id.et_sign_username, "field 'etSignUsername'", ZQRoundOvalImageView.class);
    view = Utils.findRequiredView(source, R.id.item_user_authentication, "field 'itemUserAuthentication' and method 'onViewClicked'");
    target.itemUserAuthentication = Utils.castView(view, R.id.item_user_authentication, "field 'itemUserAuthentication'", PreferenceItem.class);
    view2131296867 = view;
    // Each listener captures the final target parameter, not this.target. It keeps calling the
    // activity until unbind removes the listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_user_backcard, "field 'itemUserBackcard' and method 'onViewClicked'");
    target.itemUserBackcard = Utils.castView(view, R.id.item_user_backcard, "field 'itemUserBackcard'", PreferenceItem.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_user_address, "field 'itemUserAddress' and method 'onViewClicked'");
    target.itemUserAddress = Utils.castView(view, R.id.item_user_address, "field 'itemUserAddress'", PreferenceItem.class);
    view2131296866 = view;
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
    InformationActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSignUsername = null;
    target.itemUserAuthentication = null;
    target.itemUserBackcard = null;
    target.itemUserAddress = null;

    // Detaching the listeners after nulling the activity's fields works because this class holds
    // its own references to the views.
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
