/*
 * Connects a HomeFragment to the views of the layout under a given source view and later undoes
 * that connection. The constructor fills fifteen of the target's view fields; two of them, the
 * clothes and hat images, are also click targets. Clicks on fifteen views are routed to the
 * target's single onViewClicked method, which has to tell them apart by the view it receives. Each
 * clicked view is kept in a field of this binding so that unbind can detach its listener. unbind
 * then nulls the target's fields and may be called only once.
 */
package com.dalritor.spider.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null once unbind has run, which is how a second unbind is caught.
   */
  private HomeFragment target;
  /**
   * Each of these fields holds one view that got a click listener. Most of these views are stored
   * nowhere else in the binding, so without these fields unbind could not remove the listeners.
   */
  private View ivMenuLeftView;
  private View ivWrspHomeMsgView;
  private View ivWrspHomeScanView;
  private View ivHomeDressUpView;
  private View ivHomeIntelligenceView;
  private View ivHomeGradeView;
  private View ivGoldQuesView;
  private View ivSilverQuesView;
  private View ivCloseView;
  private View ivClothesView;
  private View ivHatView;
  private View llClothesView;
  private View llHatView;
  private View tvHomeSpiderStylePreservationView;
  private View llHomeEnergyContentView;

  /**
   * There is no one-argument constructor here, so the caller must pass the view that holds the
   * layout.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes findRequiredViewAsType throw
    // IllegalStateException naming the field, so every one of these views must be present under
    // source.
    target.llModelBottomTab1 = Utils.findRequiredViewAsType(source, R.id.ll_model_bottom_tab1, "field 'llModelBottomTab1'", LinearLayout.class);
    target.llModelBottomTab2 = Utils.findRequiredViewAsType(source, R.id.ll_model_bottom_tab2, "field 'llModelBottomTab2'", LinearLayout.class);
    target.svHomeHm = Utils.findRequiredViewAsType(source, R.id.sv_home_hm, "field 'svHomeHm'", ScrollView.class);
    target.tvModelHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_home_title, "field 'tvModelHomeTitle'", TextView.class);
    target.rvHomeList = Utils.findRequiredViewAsType(source, R.id.rv_home_list, "field 'rvHomeList'", RecyclerView.class);
    target.ivHomePetsLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_pets_logo, "field 'ivHomePetsLogo'", GifImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvHomeUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_home_user_level, "field 'tvHomeUserLevel'", TextView.class);
    // findRequiredView with no class keeps the plain View type, so no cast can fail for these
    // lines.
    target.view_home_line1 = Utils.findRequiredView(source, R.id.view_home_line1, "field 'view_home_line1'");
    target.view_home_line2 = Utils.findRequiredView(source, R.id.view_home_line2, "field 'view_home_line2'");
    target.iv_home_fw = Utils.findRequiredViewAsType(source, R.id.iv_home_fw, "field 'iv_home_fw'", ImageView.class);
    target.view_home_line3 = Utils.findRequiredView(source, R.id.view_home_line3, "field 'view_home_line3'");
    target.view_home_line4 = Utils.findRequiredView(source, R.id.view_home_line4, "field 'view_home_line4'");
    // From here on each view gets a DebouncingOnClickListener, whose flag is shared by all
    // instances. One tap blocks taps on any bound view until the posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.iv_menu_left, "method 'onViewClicked'");
    ivMenuLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wrsp_home_msg, "method 'onViewClicked'");
    ivWrspHomeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wrsp_home_scan, "method 'onViewClicked'");
    ivWrspHomeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_dress_up, "method 'onViewClicked'");
    ivHomeDressUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_intelligence, "method 'onViewClicked'");
    ivHomeIntelligenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_grade, "method 'onViewClicked'");
    ivHomeGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gold_ques, "method 'onViewClicked'");
    ivGoldQuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_silver_ques, "method 'onViewClicked'");
    ivSilverQuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clothes and hat images are the only views here that are both a target field and a click
    // target. Each is found once, cast to ImageView for the field, and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clothes, "field 'ivClothes' and method 'onViewClicked'");
    target.ivClothes = Utils.castView(view, R.id.iv_clothes, "field 'ivClothes'", ImageView.class);
    ivClothesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hat, "field 'ivHat' and method 'onViewClicked'");
    target.ivHat = Utils.castView(view, R.id.iv_hat, "field 'ivHat'", ImageView.class);
    ivHatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_clothes and ll_hat get listeners of their own, separate from iv_clothes and iv_hat, so
    // onViewClicked must handle each of these ids.
    view = Utils.findRequiredView(source, R.id.ll_clothes, "method 'onViewClicked'");
    llClothesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hat, "method 'onViewClicked'");
    llHatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_spider_style_preservation, "method 'onViewClicked'");
    tvHomeSpiderStylePreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last listener. The order of these blocks matters only in which missing view is
    // reported first, since the first failed lookup throws.
    view = Utils.findRequiredView(source, R.id.ll_home_energy_content, "method 'onViewClicked'");
    llHomeEnergyContentView = view;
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
    HomeFragment target = this.target;
    // Calling unbind twice throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the fragment first; the local copy is used for the clearing below.
    this.target = null;

    // All fifteen target fields are nulled, ivHat and ivClothes included, so the fragment must not
    // touch them after unbind.
    target.llModelBottomTab1 = null;
    target.llModelBottomTab2 = null;
    target.svHomeHm = null;
    target.tvModelHomeTitle = null;
    target.rvHomeList = null;
    target.ivHomePetsLogo = null;
    target.refreshLayout = null;
    target.ivHat = null;
    target.ivClothes = null;
    target.tvHomeUserLevel = null;
    target.view_home_line1 = null;
    target.view_home_line2 = null;
    target.iv_home_fw = null;
    target.view_home_line3 = null;
    target.view_home_line4 = null;

    // Detaching each listener drops the anonymous class that refers to target, so a view kept
    // elsewhere no longer holds the fragment. The field is then nulled so this binding holds no
    // view either.
    ivMenuLeftView.setOnClickListener(null);
    ivMenuLeftView = null;
    ivWrspHomeMsgView.setOnClickListener(null);
    ivWrspHomeMsgView = null;
    ivWrspHomeScanView.setOnClickListener(null);
    ivWrspHomeScanView = null;
    ivHomeDressUpView.setOnClickListener(null);
    ivHomeDressUpView = null;
    ivHomeIntelligenceView.setOnClickListener(null);
    ivHomeIntelligenceView = null;
    ivHomeGradeView.setOnClickListener(null);
    ivHomeGradeView = null;
    ivGoldQuesView.setOnClickListener(null);
    ivGoldQuesView = null;
    ivSilverQuesView.setOnClickListener(null);
    ivSilverQuesView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivClothesView.setOnClickListener(null);
    ivClothesView = null;
    ivHatView.setOnClickListener(null);
    ivHatView = null;
    llClothesView.setOnClickListener(null);
    llClothesView = null;
    llHatView.setOnClickListener(null);
    llHatView = null;
    tvHomeSpiderStylePreservationView.setOnClickListener(null);
    tvHomeSpiderStylePreservationView = null;
    // This is the last of the fifteen. A clicked view left out of this list would keep calling
    // onViewClicked on a fragment whose view fields are null.
    llHomeEnergyContentView.setOnClickListener(null);
    llHomeEnergyContentView = null;
  }
}
