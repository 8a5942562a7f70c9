/*
 * Shows the result of a shop order passed in by the previous page: price, contact, sign code,
 * procedure, required materials and address, plus a countdown. initView reads the "type", "data"
 * and "mills" extras. It turns "data" into a DataBean either by parsing a JSON string or by
 * casting, then wires the back and phone buttons. It then calls dealViewShow to fill the views and
 * start the timer. No request is made here, since initBeforeData is empty, and onDestroy cancels
 * the timer.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.ui.user.order.shop.bean.ShopInvestWaitBean;
import com.dalritor.spider.widget.SpannableTextView;
import com.dalritor.spider.widget.TopTabToolView;

/**
 * 投资详情中
 */
public class ShopBuyDetailActivity extends BaseActivity {


    @BindView(R.id.shop_buy_detail_tool_view)
    TopTabToolView shopBuyDetailToolView;
    @BindView(R.id.shop_buy_detail_cipher_text_view)
    TextView shopBuyDetailCipherTextView;
    @BindView(R.id.shop_buy_detail_telephone_text_view)
    TextView shopBuyDetailTelephoneTextView;
    @BindView(R.id.shop_buy_detail_hint_text_view)
    SpannableTextView shopBuyDetailHintTextView;
    @BindView(R.id.shop_buy_detail_time_text_view)
    TextView shopBuyDetailTimeTextView;
    @BindView(R.id.shop_buy_detail_congratulation_text_view)
    TextView shopBuyDetailCongratulationTextView;
    @BindView(R.id.shop_buy_detail_money_text_view)
    SpannableTextView shopBuyDetailMoneyTextView;
    @BindView(R.id.shop_buy_detail_name_text_view)
    TextView shopBuyDetailNameTextView;
    @BindView(R.id.shop_buy_detail_address_text_view)
    TextView shopBuyDetailAddressTextView;
    @BindView(R.id.tv_shop_buy_detail_procedure)
    TextView tvShopBuyDetailProcedure;
    @BindView(R.id.ll_shop_buy_detail_materials)
    LinearLayout llShopBuyDetailMaterials;

    private int mType;

    private ShopInvestWaitBean.DataBean mDataBean;

    private CountDownTimer mTimer;

    private long mMills;

    @Override
    protected int setMainLayout() {
        return R.layout.shop_buy_detail_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mType = getIntent().getIntExtra("type", 0);
        // getExtras returns null when the intent carries no extras, so this page needs them to be
        // set.
        Object data = getIntent().getExtras().get("data");
        // 订单数据可能以 JSON 字符串形式传入
        if (data instanceof String) {
            // The string holds a whole ShopInvestWaitBean in JSON, as ShopBuyActivity sends it;
            // only its data part is kept.
            mDataBean = JSON.parseObject((String) data, ShopInvestWaitBean.class).getData();
        } else {
            mDataBean = (ShopInvestWaitBean.DataBean) data;
        }

        // Time left in milliseconds, handed over by the previous page; 0 when absent.
        mMills = getIntent().getLongExtra("mills", 0);

        shopBuyDetailToolView.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shopBuyDetailTelephoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:000-0000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        dealViewShow();

        shopBuyDetailAddressTextView.setText("3.售铺地址：" + mDataBean.getAddress());
    }

    private void dealViewShow() {
        // Type 15 gets the grab-success text plus the count of others who succeeded. For example,
        // robNum 3 gives "3人", which is then coloured red inside the hint. Every other type gets
        // the lock-success text.
        if (mType == 15) {
            shopBuyDetailCongratulationTextView.setText("恭喜您抢铺成功！\n旺铺到手价");
            String number = mDataBean.getRobNum() + "人";
            shopBuyDetailHintTextView.setText("目前有" + number + "同时抢铺成功，请快马加鞭完成线下手续");

            shopBuyDetailHintTextView.buildColor(number, getResources().getColor(R.color.RED_f90404)).apply();

        } else {
            shopBuyDetailCongratulationTextView.setText("恭喜您锁铺成功！\n旺铺到手价");
        }
        shopBuyDetailMoneyTextView.setText("￥" + mDataBean.getPayment());
        // The currency sign is passed to buildSize with 12, and apply commits the styling to the
        // text set just above.
        shopBuyDetailMoneyTextView.buildSize("￥", 12).apply();

        shopBuyDetailNameTextView.setText("1.开发商联系人：" + mDataBean.getPrOwnerName());
        shopBuyDetailTelephoneTextView.setText(mDataBean.getPrOwnerPhone());

        String offline_shop_materials = mDataBean.getOffline_shop_materials();

        shopBuyDetailCipherTextView.setText(mDataBean.getBindsignal());
        tvShopBuyDetailProcedure.setText(mDataBean.getOffline_shop_procedure());

        // 所需材料以分号分隔，逐条显示
        String[] materials = offline_shop_materials.split(";");
        if (materials != null && materials.length > 0) {
            llShopBuyDetailMaterials.removeAllViews();
            for (int i = 0; i < materials.length; i++) {
                llShopBuyDetailMaterials.addView(getView(materials[i]));
            }
        }

        // Counts down from the handed-over time, so this page carries on the previous page's
        // countdown; each tick formats the rest with TimeUtil.ms2HMS.
        mTimer = new CountDownTimer(mMills, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                shopBuyDetailTimeTextView.setText(TimeUtil.ms2HMS(millisUntilFinished));
            }

            @Override
            public void onFinish() {

            }
        };
        mTimer.start();
    }

    private View getView(String text) {
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        // Inflated with no parent, so the item's root layout params are not applied; addView gives
        // it the container's defaults instead.
        View view = inflater.inflate(R.layout.item_text, null);
        TextView textView = view.findViewById(R.id.item_text);
        textView.setText(text);
        return view;
    }

    @Override
    protected void initBeforeData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops ticks from writing to a view after the page is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
