/*
 * Connects ZHTCommodityDetailActivity to its layout. Twenty-six activity fields are filled with
 * views found by id, and fourteen views get click listeners that all call the same onViewClicked
 * with the clicked view. Five views are both stored in the activity and clickable; the other nine
 * clickable views are held only in this class, so unbind can detach their listeners. unbind clears
 * every field and listener set here and marks the binding spent by dropping target.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.youth.banner.Banner;

public class ZHTCommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ZHTCommodityDetailActivity target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove its listener later.
   */
  private View view2131298138;

  private View view2131297948;

  private View view2131297042;

  private View view2131296886;

  private View view2131296986;

  private View view2131296943;

  private View view2131296919;

  private View view2131297051;

  private View view2131297046;

  private View view2131297000;

  private View view2131297043;

  private View view2131298128;

  private View view2131297002;

  private View view2131296900;

  /**
   * Both constructors touch views, so they are marked for the main thread.
   */
  @UiThread
  public ZHTCommodityDetailActivity_ViewBinding(ZHTCommodityDetailActivity target) {
    // The lookups search from the window's decor view, so the layout must already be attached to
    // the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZHTCommodityDetailActivity_ViewBinding(final ZHTCommodityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the class given. A
    // layout change that drops or retypes one of these ids therefore fails here rather than later
    // in the activity.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_shope_detail_back, "field 'tvShopeDetailBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView; the class passed, not the field's name,
    // decides what the layout must hold at this id.
    target.tvShopeDetailBack = Utils.castView(view, R.id.tv_shope_detail_back, "field 'tvShopeDetailBack'", ImageView.class);
    view2131298138 = view;
    // All fourteen listeners forward to the one onViewClicked, so the activity must tell the
    // clicks apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBuyNow, llSelectAllComments, ivCollection and llAddShoppingCar follow the same steps: they
    // are found once, cast to the field's class, stored in both the activity and this class, then
    // wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    view2131297948 = view;
    // The debouncing listener drops further clicks until the main thread runs the re-enable it
    // posts, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_all_comments, "field 'llSelectAllComments' and method 'onViewClicked'");
    target.llSelectAllComments = Utils.castView(view, R.id.ll_select_all_comments, "field 'llSelectAllComments'", LinearLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This run of views is only stored in the activity; none of them gets a listener here.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // Bound as ImageView like the next one, so the layout view at this id must be an ImageView
    // whatever the field's prefix suggests.
    target.tvCoupneCount1 = Utils.findRequiredViewAsType(source, R.id.tv_coupne_count1, "field 'tvCoupneCount1'", ImageView.class);
    target.tvCoupneCount2 = Utils.findRequiredViewAsType(source, R.id.tv_coupne_count2, "field 'tvCoupneCount2'", ImageView.class);
    target.ivCommentIcon = Utils.findRequiredViewAsType(source, R.id.iv_comment_icon, "field 'ivCommentIcon'", ImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    // A missing web_view id or a different view class fails the whole binding, like any other
    // required lookup.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.ivRecommendedStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_recommended_store_img, "field 'ivRecommendedStoreImg'", ImageView.class);
    target.ll_linear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'll_linear'", LinearLayout.class);
    target.tvMiningAumont = Utils.findRequiredViewAsType(source, R.id.tv_mining_aumont, "field 'tvMiningAumont'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommendedStoreName = Utils.findRequiredViewAsType(source, R.id.tv_recommended_store_name, "field 'tvRecommendedStoreName'", TextView.class);
    target.tvRecommendedAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommended_address, "field 'tvRecommendedAddress'", TextView.class);
    target.tvGoodsSpu = Utils.findRequiredViewAsType(source, R.id.tv_goods_spu, "field 'tvGoodsSpu'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_shopping_car, "field 'llAddShoppingCar' and method 'onViewClicked'");
    target.llAddShoppingCar = Utils.castView(view, R.id.ll_add_shopping_car, "field 'llAddShoppingCar'", LinearLayout.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlComment and llMining are stored only, with no click handling.
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.llMining = Utils.findRequiredViewAsType(source, R.id.ll_mining, "field 'llMining'", LinearLayout.class);
    // From here on each view is found only to receive a listener. No activity field holds it, so
    // the matching field here is its only reference in this class.
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClicked'");
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_im, "method 'onViewClicked'");
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spider_commitment, "method 'onViewClicked'");
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_specifications, "method 'onViewClicked'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enter_store, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_in_distribution, "method 'onViewClicked'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_more, "method 'onViewClicked'");
    view2131298128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the views above it, this one routes to the shared onViewClicked, so adding a new case
    // there needs no change in this class.
    view = Utils.findRequiredView(source, R.id.ll_get_coupons, "method 'onViewClicked'");
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_share, "method 'onViewClicked'");
    view2131296900 = view;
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
    ZHTCommodityDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means this object no longer refers to the activity, even before its
    // fields are cleared.
    this.target = null;

    // After these assignments the activity holds none of its bound views, so any of its code that
    // runs after unbind must not use them.
    target.banner = null;
    target.recyclerView = null;
    target.tvShopeDetailBack = null;
    target.tvBuyNow = null;
    target.llSelectAllComments = null;
    target.tvPrice = null;
    target.tvCommentNum = null;
    target.tvGoodsName = null;
    target.tvCoupneCount1 = null;
    target.tvCoupneCount2 = null;
    target.ivCommentIcon = null;
    target.tvCommentName = null;
    target.tvCommentContent = null;
    target.tvCommentTime = null;
    target.webView = null;
    target.ivRecommendedStoreImg = null;
    target.ll_linear = null;
    target.tvMiningAumont = null;
    target.ivCollection = null;
    target.tvRecommendedStoreName = null;
    target.tvRecommendedAddress = null;
    target.tvGoodsSpu = null;
    target.tvSpecifications = null;
    target.llAddShoppingCar = null;
    target.rlComment = null;
    target.llMining = null;

    // Removing each listener stops a stale click from reaching the activity, and nulling the field
    // then releases the view. The order follows the field declarations and the binding order.
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131298128.setOnClickListener(null);
    view2131298128 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
  }
}
