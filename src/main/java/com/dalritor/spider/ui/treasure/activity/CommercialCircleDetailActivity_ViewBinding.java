/*
 * Connects CommercialCircleDetailActivity's annotated fields to views found under a root view, and
 * sends clicks on four of those views to its onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind also nulls the activity's view fields and may run only once.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

public class CommercialCircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private CommercialCircleDetailActivity target;

  /**
   * Click-bound views are kept only so unbind can remove their listeners.
   */
  private View view2131297036;

  private View view2131296993;

  private View view2131298131;

  private View view2131296896;

  @UiThread
  public CommercialCircleDetailActivity_ViewBinding(CommercialCircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommercialCircleDetailActivity_ViewBinding(final CommercialCircleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.recyclerContentLayout = Utils.findRequiredViewAsType(source, R.id.xRecyclerContent, "field 'recyclerContentLayout'", ZRecyclerContentLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    view2131297036 = view;
    // DebouncingOnClickListener ignores a repeat click that comes in while the previous one is
    // still being debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comments, "field 'llComments' and method 'onViewClicked'");
    target.llComments = Utils.castView(view, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDefaultShow = Utils.findRequiredViewAsType(source, R.id.ll_default_show, "field 'llDefaultShow'", LinearLayout.class);
    target.etInputComments = Utils.findRequiredViewAsType(source, R.id.et_input_comments, "field 'etInputComments'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_comments, "field 'tvSendComments' and method 'onViewClicked'");
    target.tvSendComments = Utils.castView(view, R.id.tv_send_comments, "field 'tvSendComments'", TextView.class);
    view2131298131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llClickShow = Utils.findRequiredViewAsType(source, R.id.ll_click_show, "field 'llClickShow'", LinearLayout.class);
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    // Only the click is bound here; the activity keeps no field for this back view.
    view = Utils.findRequiredView(source, R.id.iv_comments_back, "method 'onViewClicked'");
    view2131296896 = view;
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
    CommercialCircleDetailActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so it no longer holds these views after unbinding.
    target.recyclerContentLayout = null;
    target.llPraise = null;
    target.llComments = null;
    target.llDefaultShow = null;
    target.etInputComments = null;
    target.tvSendComments = null;
    target.llClickShow = null;
    target.ivPraise = null;
    target.tvPraise = null;

    // Detaching the listeners stops the views from calling into the activity afterwards.
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131298131.setOnClickListener(null);
    view2131298131 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
  }
}
