/*
 * Fills the four view fields of MyCollectProductAdapter.ViewHolder from the row passed to
 * ButterKnife.bind in that holder's constructor, and nulls them again on unbind. The target field
 * doubles as a one-shot flag: once unbind has cleared it, a second call throws
 * IllegalStateException.
 */
package com.dalritor.spider.ui.user.collect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class MyCollectProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectProductAdapter.ViewHolder target;

  @UiThread
  public MyCollectProductAdapter$ViewHolder_ViewBinding(MyCollectProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of another type stops the constructor with an IllegalStateException
    // that names the quoted field, so the layout must hold all four IDs with matching view types.
    target.itemMyCollectProductLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_product_logo_image_view, "field 'itemMyCollectProductLogoImageView'", ImageView.class);
    target.itemFootOrderProductTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_product_title_text_view, "field 'itemFootOrderProductTitleTextView'", TextView.class);
    target.itemFootOrderProductSaveNumTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_product_save_num_text_view, "field 'itemFootOrderProductSaveNumTextView'", TextView.class);
    target.itemMyCollectProductNoHaveImageView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_product_no_have_image_view, "field 'itemMyCollectProductNoHaveImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later unbind fails at the check above.
    this.target = null;

    target.itemMyCollectProductLogoImageView = null;
    target.itemFootOrderProductTitleTextView = null;
    target.itemFootOrderProductSaveNumTextView = null;
    target.itemMyCollectProductNoHaveImageView = null;
  }
}
