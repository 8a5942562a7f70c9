/*
 * Binds the logistics layout's views to fields through ButterKnife and sets that layout as the
 * content view. initView and initBeforeData are empty, and no field is written anywhere in this
 * class, so every view keeps the text and images the layout itself defines.
 */
package com.dalritor.spider.ui.user.order.shopping.view.detail;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.widget.TopTabToolView;
import com.dalritor.spider.widget.ZQRoundOvalImageView;

/**
 * Logistics of a shipped order. Its callers pass no order and no endpoint gives logistics, so it
 * shows its layout as it is.
 */
public class ShoppingOrderLogisticsDetailActivity extends BaseActivity {
    /**
     * Each field's declared type must match the view class in the layout, and each id must exist
     * there; otherwise binding fails when the activity starts.
     */
    @BindView(R.id.tab_title)
    TopTabToolView tabTitle;
    @BindView(R.id.shopping_order_logistics_detail_logo_image_view)
    ImageView shoppingOrderLogisticsDetailLogoImageView;
    @BindView(R.id.shopping_order_logistics_detail_dhl_text_view)
    TextView shoppingOrderLogisticsDetailDhlTextView;
    @BindView(R.id.shopping_order_logistics_detail_tracking_number_text_view)
    TextView shoppingOrderLogisticsDetailTrackingNumberTextView;
    @BindView(R.id.shopping_order_logistics_detail_start_date_text_view)
    TextView shoppingOrderLogisticsDetailStartDateTextView;
    @BindView(R.id.shopping_order_logistics_detail_start_time_text_view)
    TextView shoppingOrderLogisticsDetailStartTimeTextView;
    @BindView(R.id.shopping_order_logistics_detail_start_receive_address_text_view)
    TextView shoppingOrderLogisticsDetailStartReceiveAddressTextView;
    /**
     * Declared with the layout's own image view class, so replacing the view in the layout means
     * changing this field's type too.
     */
    @BindView(R.id.shopping_order_logistics_detail_start_receive_address_image_view)
    ZQRoundOvalImageView shoppingOrderLogisticsDetailStartReceiveAddressImageView;
    /**
     * Holds the middle section between the start and end steps; nothing here adds or removes its
     * children.
     */
    @BindView(R.id.shopping_order_logistics_detail_middle_linear_layout)
    LinearLayout shoppingOrderLogisticsDetailMiddleLinearLayout;
    @BindView(R.id.shopping_order_logistics_detail_end_date_text_view)
    TextView shoppingOrderLogisticsDetailEndDateTextView;
    @BindView(R.id.shopping_order_logistics_detail_end_time_text_view)
    TextView shoppingOrderLogisticsDetailEndTimeTextView;
    @BindView(R.id.shopping_order_logistics_detail_end_state_text_view)
    TextView shoppingOrderLogisticsDetailEndStateTextView;
    @BindView(R.id.shopping_order_logistics_detail_end_hint_text_view)
    TextView shoppingOrderLogisticsDetailEndHintTextView;
    @BindView(R.id.shopping_order_logistics_detail_end_receive_address_image_view)
    ZQRoundOvalImageView shoppingOrderLogisticsDetailEndReceiveAddressImageView;
    @BindView(R.id.tv_shopping_order_logistics_detail_see)
    TextView tvShoppingOrderLogisticsDetailSee;

    /**
     * Empty, so no view is changed after binding.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initBeforeData() {
    }

    /**
     * The layout named here is the one the bound ids are looked up in.
     */
    @Override
    protected int setMainLayout() {
        return R.layout.shopping_order_logistics_detail_activity;
    }
}
