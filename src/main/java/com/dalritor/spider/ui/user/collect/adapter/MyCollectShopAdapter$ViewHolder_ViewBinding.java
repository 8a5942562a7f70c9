/*
 * Fills the fifteen view fields of MyCollectShopAdapter.ViewHolder from the row given to
 * ButterKnife.bind, and nulls them on unbind. The fields are one ZQRoundOvalImageView, eight
 * TextViews, four ImageViews and two RelativeLayouts. The constructor has to finish before the
 * holder touches any field. unbind may run once only, because the cleared target marks a finished
 * unbind.
 */
package com.dalritor.spider.ui.user.collect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class MyCollectShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here; null once unbind has run.
   */
  private MyCollectShopAdapter.ViewHolder target;

  @UiThread
  public MyCollectShopAdapter$ViewHolder_ViewBinding(MyCollectShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order, so a missing ID stops at the first absent view with an
    // IllegalStateException naming its field. Fields later in the list then stay unassigned.
    target.itemMyCollectShopLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_logo_image_view, "field 'itemMyCollectShopLogoImageView'", ZQRoundOvalImageView.class);
    // The item_foot_order_sort_title ID also appears in the online-store row. The search covers
    // only this row's source view, so the shared ID finds only this row's view.
    target.itemFootOrderSortTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_title_text_view, "field 'itemFootOrderSortTitleTextView'", TextView.class);
    target.itemFootOrderSortDateTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_date_text_view, "field 'itemFootOrderSortDateTextView'", TextView.class);
    target.itemFootOrderSortTitleOrderWaitTextView = Utils.findRequiredViewAsType(source, R.id.item_foot_order_sort_title_order_wait_text_view, "field 'itemFootOrderSortTitleOrderWaitTextView'", TextView.class);
    target.itemMyCollectShopStateTextView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_state_text_view, "field 'itemMyCollectShopStateTextView'", TextView.class);
    // The four tip icons are bound separately, but the holder only toggles the fourth one,
    // alongside the sales text.
    target.itemMyCollectShopLogoTips1ImageView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_logo_tips1_image_view, "field 'itemMyCollectShopLogoTips1ImageView'", ImageView.class);
    target.itemMyCollectShopLogoTips2ImageView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_logo_tips2_image_view, "field 'itemMyCollectShopLogoTips2ImageView'", ImageView.class);
    target.itemMyCollectShopLogoTips3ImageView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_logo_tips3_image_view, "field 'itemMyCollectShopLogoTips3ImageView'", ImageView.class);
    target.itemMyCollectShopLogoTips4ImageView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_logo_tips4_image_view, "field 'itemMyCollectShopLogoTips4ImageView'", ImageView.class);
    target.itemMyCollectShopRengouTextView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_rengou_text_view, "field 'itemMyCollectShopRengouTextView'", TextView.class);
    target.itemMyCollectShopPersonNumTextView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_person_num_text_view, "field 'itemMyCollectShopPersonNumTextView'", TextView.class);
    target.itemMyCollectShopNewTextView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_new_text_view, "field 'itemMyCollectShopNewTextView'", TextView.class);
    target.itemMyCollectShopSalesTextView = Utils.findRequiredViewAsType(source, R.id.item_my_collect_shop_sales_text_view, "field 'itemMyCollectShopSalesTextView'", TextView.class);
    // The two layouts are checked and cast to RelativeLayout, so changing their type in the layout
    // also requires changing the field type.
    target.itemMyCollectTips1RelativeLayout = Utils.findRequiredViewAsType(source, R.id.item_my_collect_tips1_relative_layout, "field 'itemMyCollectTips1RelativeLayout'", RelativeLayout.class);
    target.itemMyCollectTips2RelativeLayout = Utils.findRequiredViewAsType(source, R.id.item_my_collect_tips2_relative_layout, "field 'itemMyCollectTips2RelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectShopAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder; holder code run after this
    // would meet null fields.
    target.itemMyCollectShopLogoImageView = null;
    target.itemFootOrderSortTitleTextView = null;
    target.itemFootOrderSortDateTextView = null;
    target.itemFootOrderSortTitleOrderWaitTextView = null;
    target.itemMyCollectShopStateTextView = null;
    target.itemMyCollectShopLogoTips1ImageView = null;
    target.itemMyCollectShopLogoTips2ImageView = null;
    target.itemMyCollectShopLogoTips3ImageView = null;
    target.itemMyCollectShopLogoTips4ImageView = null;
    target.itemMyCollectShopRengouTextView = null;
    target.itemMyCollectShopPersonNumTextView = null;
    target.itemMyCollectShopNewTextView = null;
    target.itemMyCollectShopSalesTextView = null;
    target.itemMyCollectTips1RelativeLayout = null;
    target.itemMyCollectTips2RelativeLayout = null;
  }
}
