/*
 * Connects ZHTShopeDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id and stores it in the activity's field, and for the ten
 * clickable ids it attaches a debouncing listener that forwards to onViewClicked. The binding
 * keeps its own references to those ten clicked views, so that unbind() can detach their listeners
 * after nulling the activity fields. unbind() can run only once, because a second call throws
 * IllegalStateException.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.youth.banner.Banner;

public class ZHTShopeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the bindings as already cleared.
   */
  private ZHTShopeDetailActivity target;

  /**
   * These hold the views that have listeners, including the four that have no field on the
   * activity, so their listeners can be removed in unbind().
   */
  private View ivShopCarView;
  private View ivBackView;
  private View tvFocusView;
  private View tvMoreGoodsView;
  private View tvMoreCommentView;
  private View ivChatImView;
  private View llJumpMapView;
  private View tvSpiderCouponsView;
  private View tvStoreSpiderCouponsView;
  private View ivSearchDetailView;

  @UiThread
  public ZHTShopeDetailActivity_ViewBinding(ZHTShopeDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZHTShopeDetailActivity_ViewBinding(final ZHTShopeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // missing, and castView checks that the found view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onViewClicked'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    ivShopCarView = view;
    // Forwards to the shared handler, which switches on the view id; while one click is still
    // pending, further clicks are dropped so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click handler are found and type-checked in one call.
    target.pzRecyclerView = Utils.findRequiredViewAsType(source, R.id.pz_recycler_view, "field 'pzRecyclerView'", RecyclerView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recycler_view, "field 'commentRecyclerView'", RecyclerView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    target.llStoreBackground = Utils.findRequiredViewAsType(source, R.id.ll_store_background, "field 'llStoreBackground'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    tvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_goods, "field 'tvMoreGoods' and method 'onViewClicked'");
    target.tvMoreGoods = Utils.castView(view, R.id.tv_more_goods, "field 'tvMoreGoods'", TextView.class);
    tvMoreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment' and method 'onViewClicked'");
    target.tvMoreComment = Utils.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'", TextView.class);
    tvMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // This id has only a click handler and no field on the activity, so the binding's own
    // reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.iv_chat_im, "method 'onViewClicked'");
    ivChatImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump_map, "method 'onViewClicked'");
    llJumpMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spider_coupons, "method 'onViewClicked'");
    tvSpiderCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_spider_coupons, "method 'onViewClicked'");
    tvStoreSpiderCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_detail, "method 'onViewClicked'");
    ivSearchDetailView = view;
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
    ZHTShopeDetailActivity target = this.target;
    // A second unbind() on the same binding fails here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above also applies if unbind() is reached again
    // during the cleanup below.
    this.target = null;

    // Every bound field is nulled, so activity code that runs after unbinding sees null views;
    // this is why success1 checks tvFocus before using it.
    target.ivShopCar = null;
    target.iv_back = null;
    target.pzRecyclerView = null;
    target.commentRecyclerView = null;
    target.topView = null;
    target.ivIcon = null;
    target.tvStoreName = null;
    target.tvStoreType = null;
    target.llStoreBackground = null;
    target.tvFocus = null;
    target.tvMoreGoods = null;
    target.tvMoreComment = null;
    target.tvAddress = null;
    target.tvCommentNum = null;
    target.view1 = null;
    target.banner = null;

    // The listeners are removed, so taps on views that are still alive no longer call into the
    // unbound activity.
    ivShopCarView.setOnClickListener(null);
    ivShopCarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    tvMoreGoodsView.setOnClickListener(null);
    tvMoreGoodsView = null;
    tvMoreCommentView.setOnClickListener(null);
    tvMoreCommentView = null;
    ivChatImView.setOnClickListener(null);
    ivChatImView = null;
    llJumpMapView.setOnClickListener(null);
    llJumpMapView = null;
    tvSpiderCouponsView.setOnClickListener(null);
    tvSpiderCouponsView = null;
    tvStoreSpiderCouponsView.setOnClickListener(null);
    tvStoreSpiderCouponsView = null;
    ivSearchDetailView.setOnClickListener(null);
    ivSearchDetailView = null;
  }
}
