/*
 * Assigns the seven @BindView fields of an EducationOrderAdapter.ViewHolder from the row view that
 * ButterKnife.bind receives in the holder's constructor. Each lookup is required and type-checked,
 * so item_edu_order must contain every id with a matching view class. The logo must be a
 * ZQRoundOvalImageView and the other six fields TextViews. unbind nulls the seven fields and
 * forgets the holder, and calling it twice throws IllegalStateException.
 */
package com.dalritor.spider.ui.user.order.education.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

public class EducationOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EducationOrderAdapter.ViewHolder target;

  @UiThread
  public EducationOrderAdapter$ViewHolder_ViewBinding(EducationOrderAdapter.ViewHolder target,
      View source) {
    // The holder is kept only so that unbind can clear its fields later.
    this.target = target;

    // The quoted field name is used only in the error message when the id is not found.
    target.itemEduLogoImageView = Utils.findRequiredViewAsType(source, R.id.item_edu_logo_image_view, "field 'itemEduLogoImageView'", ZQRoundOvalImageView.class);
    target.itemEduSnTextView = Utils.findRequiredViewAsType(source, R.id.item_edu_sn_text_view, "field 'itemEduSnTextView'", TextView.class);
    target.itemEduTypeTextView = Utils.findRequiredViewAsType(source, R.id.item_edu_type_text_view, "field 'itemEduTypeTextView'", TextView.class);
    target.itemEduDateTextView = Utils.findRequiredViewAsType(source, R.id.item_edu_date_text_view, "field 'itemEduDateTextView'", TextView.class);
    target.itemEduAddressTextView = Utils.findRequiredViewAsType(source, R.id.item_edu_address_text_view, "field 'itemEduAddressTextView'", TextView.class);
    target.itemEduStateTextView = Utils.findRequiredViewAsType(source, R.id.item_edu_state_text_view, "field 'itemEduStateTextView'", TextView.class);
    target.itemEduEvaluateTextView = Utils.findRequiredViewAsType(source, R.id.item_edu_evaluate_text_view, "field 'itemEduEvaluateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationOrderAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEduLogoImageView = null;
    target.itemEduSnTextView = null;
    target.itemEduTypeTextView = null;
    target.itemEduDateTextView = null;
    target.itemEduAddressTextView = null;
    target.itemEduStateTextView = null;
    target.itemEduEvaluateTextView = null;
  }
}
