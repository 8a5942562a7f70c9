/*
 * Connects the ten view fields of ParentingShopsDetailAdapter.ViewHolder to the views of an
 * inflated row. The constructor looks up each view by id in the source view and stores it on the
 * holder, and unbind later clears every one of those fields. The holder's own ButterKnife.bind
 * call creates this object, so the lookups run once per holder, right after its row is inflated.
 */
package com.dalritor.spider.ui.treasure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class ParentingShopsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ParentingShopsDetailAdapter.ViewHolder target;

  @UiThread
  public ParentingShopsDetailAdapter$ViewHolder_ViewBinding(ParentingShopsDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the row layout or the view has another type, so the layout and the holder fields must
    // change together.
    target.zivImg1 = Utils.findRequiredViewAsType(source, R.id.ziv_img1, "field 'zivImg1'", ZQRoundOvalImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    target.tvMakeCourse = Utils.findRequiredViewAsType(source, R.id.tv_make_course, "field 'tvMakeCourse'", TextView.class);
    target.tvBuyCourse = Utils.findRequiredViewAsType(source, R.id.tv_buy_course, "field 'tvBuyCourse'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingShopsDetailAdapter.ViewHolder target = this.target;
    // Clearing the target before the fields makes unbind single-use, so a repeat call always
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zivImg1 = null;
    target.tvCourseName = null;
    target.relative = null;
    target.tvIntroduction = null;
    target.tvMakeCourse = null;
    target.tvBuyCourse = null;
    target.linear = null;
    target.tvPrice = null;
    target.tvTag = null;
    target.ratingBar = null;
  }
}
