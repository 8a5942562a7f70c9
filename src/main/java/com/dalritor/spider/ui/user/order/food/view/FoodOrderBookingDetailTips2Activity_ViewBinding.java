/*
 * Connects the activity's bound fields and click method to the views of its layout. The
 * constructor looks up each id under the source view and assigns the result to the matching field
 * of the target. A lookup for a required view that is absent or of another class throws instead of
 * assigning. Both bottom buttons get a DebouncingOnClickListener that forwards to onViewClicked,
 * which tells them apart by id. unbind reverses all of this: it clears the target reference and
 * every field and listener, and a second call throws.
 */
package com.dalritor.spider.ui.user.order.food.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalritor.spider.R;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * It keeps the target and both button views so that unbind can null the fields and detach the
 * listeners it set.
 */
public class FoodOrderBookingDetailTips2Activity_ViewBinding implements Unbinder {
  private FoodOrderBookingDetailTips2Activity target;

  /**
   * view2131296584 keeps the second bottom button for unbind.
   */
  private View view2131296584;

  /**
   * view2131296583 keeps the first bottom button for unbind.
   */
  private View view2131296583;

  /**
   * Using the window's decor view as the lookup root means this must run after the activity's
   * content view is set, or the required lookups throw.
   */
  @UiThread
  public FoodOrderBookingDetailTips2Activity_ViewBinding(FoodOrderBookingDetailTips2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderBookingDetailTips2Activity_ViewBinding(final FoodOrderBookingDetailTips2Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's class against the field type, so a layout id bound to the
    // wrong widget class throws rather than assigning.
    target.food_order_booking_detail_tips2_bottom_linear_layout = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_bottom_linear_layout, "field 'food_order_booking_detail_tips2_bottom_linear_layout'", RelativeLayout.class);
    target.foodOrderBookingDetailTips2LogoImageView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_logo_image_view, "field 'foodOrderBookingDetailTips2LogoImageView'", ZQRoundOvalImageView.class);
    target.foodOrderBookingDetailTips2TitleTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_title_text_view, "field 'foodOrderBookingDetailTips2TitleTextView'", TextView.class);
    target.foodOrderBookingDetailTips2AddressTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_address_text_view, "field 'foodOrderBookingDetailTips2AddressTextView'", TextView.class);
    target.foodOrderBookingDetailTips2NameTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_name_text_view, "field 'foodOrderBookingDetailTips2NameTextView'", TextView.class);
    target.foodOrderBookingDetailTips2PersonNumTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_person_num_text_view, "field 'foodOrderBookingDetailTips2PersonNumTextView'", TextView.class);
    target.foodOrderBookingDetailTips2ComeTimeTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_come_time_text_view, "field 'foodOrderBookingDetailTips2ComeTimeTextView'", TextView.class);
    target.foodOrderBookingDetailTips2RemarkTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_remark_text_view, "field 'foodOrderBookingDetailTips2RemarkTextView'", TextView.class);
    target.foodOrderBookingDetailTips2LinearLayout = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_linear_layout, "field 'foodOrderBookingDetailTips2LinearLayout'", LinearLayout.class);
    target.foodOrderBookingDetailTips2TotalTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_total_text_view, "field 'foodOrderBookingDetailTips2TotalTextView'", TextView.class);
    target.foodOrderBookingDetailTips2SnTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_sn_text_view, "field 'foodOrderBookingDetailTips2SnTextView'", TextView.class);
    target.foodOrderBookingDetailTips2TimeTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_time_text_view, "field 'foodOrderBookingDetailTips2TimeTextView'", TextView.class);
    target.foodOrderBookingDetailTips2DiscountsTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_discounts_text_view, "field 'foodOrderBookingDetailTips2DiscountsTextView'", TextView.class);
    target.foodOrderBookingDetailTips2QrcodeTextView = Utils.findRequiredViewAsType(source, R.id.food_order_booking_detail_tips2_qrcode_text_view, "field 'foodOrderBookingDetailTips2QrcodeTextView'", ImageView.class);
    target.layoutErrorImageView = Utils.findRequiredViewAsType(source, R.id.layout_error_image_view, "field 'layoutErrorImageView'", ImageView.class);
    target.layoutErrorTextView = Utils.findRequiredViewAsType(source, R.id.layout_error_text_view, "field 'layoutErrorTextView'", TextView.class);
    target.layoutErrorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_error_relative_layout, "field 'layoutErrorRelativeLayout'", RelativeLayout.class);
    target.tv_booking_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_booking_detail_time, "field 'tv_booking_detail_time'", TextView.class);
    // The buttons need no typed field in the activity. The reference kept here exists only so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.food_order_booking_detail_tips2_bottom_btn1_text_view, "method 'onViewClicked'");
    view2131296583 = view;
    // DebouncingOnClickListener ignores a click that follows another before the next main-thread
    // frame. A quick double tap therefore sends one update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_order_booking_detail_tips2_bottom_btn2_text_view, "method 'onViewClicked'");
    view2131296584 = view;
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
    // Copying and nulling target first makes any second unbind hit the null check and throw.
    FoodOrderBookingDetailTips2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity's check on its dish container in onSuceess sees
    // null and skips filling views.
    target.food_order_booking_detail_tips2_bottom_linear_layout = null;
    target.foodOrderBookingDetailTips2LogoImageView = null;
    target.foodOrderBookingDetailTips2TitleTextView = null;
    target.foodOrderBookingDetailTips2AddressTextView = null;
    target.foodOrderBookingDetailTips2NameTextView = null;
    target.foodOrderBookingDetailTips2PersonNumTextView = null;
    target.foodOrderBookingDetailTips2ComeTimeTextView = null;
    target.foodOrderBookingDetailTips2RemarkTextView = null;
    target.foodOrderBookingDetailTips2LinearLayout = null;
    target.foodOrderBookingDetailTips2TotalTextView = null;
    target.foodOrderBookingDetailTips2SnTextView = null;
    target.foodOrderBookingDetailTips2TimeTextView = null;
    target.foodOrderBookingDetailTips2DiscountsTextView = null;
    target.foodOrderBookingDetailTips2QrcodeTextView = null;
    target.layoutErrorImageView = null;
    target.layoutErrorTextView = null;
    target.layoutErrorRelativeLayout = null;
    target.tv_booking_detail_time = null;

    // Removing the listeners stops the buttons from calling back into the activity through the
    // anonymous listeners after unbinding.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
