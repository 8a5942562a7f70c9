/*
 * Binds CollectionContentActivity's logo, name, type, address and phone views to views found under
 * a source view, the window's decor view by default. Clicks on the unbind button go to the
 * no-argument onViewClicked. The button is kept in a field so unbind can remove its listener, and
 * unbind then nulls the fields and throws on a second call.
 */
package com.dalritor.spider.ui.user.personal.information.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class CollectionContentActivity_ViewBinding implements Unbinder {
  private CollectionContentActivity target;

  private View view2131296390;

  @UiThread
  public CollectionContentActivity_ViewBinding(CollectionContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionContentActivity_ViewBinding(final CollectionContentActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivCollectionLogo = Utils.findRequiredViewAsType(source, R.id.iv_collection_logo, "field 'ivCollectionLogo'", ZQRoundOvalImageView.class);
    target.ivCollectionName = Utils.findRequiredViewAsType(source, R.id.iv_collection_name, "field 'ivCollectionName'", TextView.class);
    target.ivCollectionType = Utils.findRequiredViewAsType(source, R.id.iv_collection_type, "field 'ivCollectionType'", TextView.class);
    target.ivCollectionAddress = Utils.findRequiredViewAsType(source, R.id.iv_collection_address, "field 'ivCollectionAddress'", TextView.class);
    target.ivCollectionPhone = Utils.findRequiredViewAsType(source, R.id.iv_collection_phone, "field 'ivCollectionPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection_comment_submit, "method 'onViewClicked'");
    view2131296390 = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollectionLogo = null;
    target.ivCollectionName = null;
    target.ivCollectionType = null;
    target.ivCollectionAddress = null;
    target.ivCollectionPhone = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the finished activity.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
