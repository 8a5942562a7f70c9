/*
 * Shows a bottom-anchored panel listing one store's system and shop coupons and lets the user
 * claim them. onCreate sizes the window, initView binds views and initBeforeData posts the list
 * request for the storeId extra; replies come back through onSuceess, which tells the coupon list
 * apart from a claim result by runtime type. A tapped row stores its list and index in typeNum and
 * indexm before posting the claim, and a successful claim uses them to mark that bean taken and
 * redraw its adapter.
 */
package com.dalritor.spider.ui.pocket.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.R;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.bean.home.PurchaseInfo;
import com.dalritor.spider.bean.pocket.CouponInfo;
import com.dalritor.spider.ui.callback.OnItemClickListenter;
import com.dalritor.spider.ui.pocket.model.PocketModelImpl;
import com.dalritor.spider.widget.LinearLayoutForListView;

import java.util.List;

/**
 * T is only the callback's result type; onSuceess checks the actual class with instanceof rather
 * than relying on T.
 */
public class ReceiveCouponsActivity<T> extends Activity implements View.OnClickListener,OnDataListener<T> {
    private TextView ivClose;
    private PocketModelImpl pocketModel;
    private Api api;
    private RelativeLayout layout_error_relative_layout;
    private TextView textView1;
    private TextView textView2;
    private LinearLayoutForListView linearLayoutForListView1;
    private LinearLayoutForListView linearLayoutForListView2;
    private List<CouponInfo.DataBean.SystemCouponListBean> systemCouponListBeans;
    private List<CouponInfo.DataBean.ShopCouponListBean> shopCouponListBeans;
    private CouponAdapter couponAdapter;
    private CouponShopAdapter couponShopAdapter;
    /**
     * Which list the last claim came from: "0" before any tap, "1" for system coupons, "2" for
     * shop coupons; read when the claim reply arrives.
     */
    private String typeNum="0";
    /**
     * Row index of the last claimed coupon within the list named by typeNum; -1 until a tap.
     */
    private int indexm=-1;
    private String storeId;
    private LinearLayoutCompat llc_coupon_list;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receive_coupons_activity);
        // Applied after setContentView: full width, height of the content, pinned to the bottom
        // edge, so the screen appears as a panel.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    protected void initView(){
        ivClose= (TextView)findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        textView1= (TextView)findViewById(R.id.tv_coupon_title1);
        textView2= (TextView)findViewById(R.id.tv_coupon_title2);
        llc_coupon_list= (LinearLayoutCompat)findViewById(R.id.llc_coupon_list);
        layout_error_relative_layout= (RelativeLayout)findViewById(R.id.layout_error_relative_layout);
        linearLayoutForListView1= (LinearLayoutForListView)findViewById(R.id.coipons_listview1);
        linearLayoutForListView2= (LinearLayoutForListView)findViewById(R.id.coipons_listview2);
        // Runs last because its failure path shows the error layout, which needs the views found
        // above.
        initBeforeData();
    }
    protected void initBeforeData(){
        try {
            pocketModel=new PocketModelImpl();
            api=new Api();
            storeId=getIntent().getStringExtra("storeId");
            Log.i("aaa",storeId);
            // The list request is tagged 2 and claim requests 3; replies reach this activity's
            // onSuceess or onError.
            pocketModel.requestPostHeadersModel(2, "https://api.shop.example/api/user/coupon/shopCouponList",api.showHttpCouponShopPingCart(storeId), api.showHeadersToken(),this);
        }catch (Exception e){
            // Any exception while reading the extra or posting the request hides the list and
            // shows the error layout.
            e.printStackTrace();
            layout_error_relative_layout.setVisibility(View.VISIBLE);
            llc_coupon_list.setVisibility(View.GONE);
        }

    }
    @Override
    public void onSuceess(T result) {
        try {
            if (result instanceof CouponInfo){
                final CouponInfo couponInfo= (CouponInfo) result;
                if (couponInfo.getCode() ==200){
                            // Both lists null is the first empty case; the next check also covers
                            // empty lists, so one null and one empty list still show the error
                            // layout.
                            if (couponInfo.getData().getShopCouponList()==null&&couponInfo.getData().getSystemCouponList()==null){
                                layout_error_relative_layout.setVisibility(View.VISIBLE);
                                llc_coupon_list.setVisibility(View.GONE);
                                return;
                            }
                            if ((couponInfo.getData().getShopCouponList()==null||couponInfo.getData().getShopCouponList().size()<=0)&&(couponInfo.getData().getSystemCouponList()==null||couponInfo.getData().getSystemCouponList().size()<=0)){
                                layout_error_relative_layout.setVisibility(View.VISIBLE);
                                llc_coupon_list.setVisibility(View.GONE);
                                return;
                            }
                            // Each section is filled on its own: its header takes the first
                            // coupon's title, and a missing or empty list hides only that header
                            // and list.
                            if (couponInfo.getData().getSystemCouponList()!=null&&couponInfo.getData().getSystemCouponList().size()>0){
                                textView1.setText(couponInfo.getData().getSystemCouponList().get(0).getTitle());
                                systemCouponListBeans=couponInfo.getData().getSystemCouponList();
                                couponAdapter=new CouponAdapter(this,systemCouponListBeans);
                                linearLayoutForListView1.setAdapter(couponAdapter);
                                // Records the list and row before posting the claim so the reply
                                // can update the right bean; the claim carries storeId plus that
                                // coupon's id and couponType as text.
                                couponAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        typeNum="1";
                                        indexm=position;
                                        pocketModel.requestPostHeadersModel(3, "https://api.shop.example/api/user/coupon/getOneCoupon",api.showHttpCouponReceiveCart(storeId,couponInfo.getData().getSystemCouponList().get(position).getId(),couponInfo.getData().getSystemCouponList().get(position).getCouponType()+""), api.showHeadersToken(),ReceiveCouponsActivity.this);
                                    }
                                });
                            }else {
                                textView1.setVisibility(View.GONE);
                                linearLayoutForListView1.setVisibility(View.GONE);
                            }
                        if (couponInfo.getData().getShopCouponList()!=null&&couponInfo.getData().getShopCouponList().size()>0){
                                textView2.setText(couponInfo.getData().getShopCouponList().get(0).getTitle());
                                shopCouponListBeans=couponInfo.getData().getShopCouponList();
                                couponShopAdapter=new CouponShopAdapter(this,shopCouponListBeans);
                                linearLayoutForListView2.setAdapter(couponShopAdapter);
                                // Same flow for shop coupons with typeNum "2"; both listeners
                                // share typeNum and indexm, so only the latest tap is remembered.
                                couponShopAdapter.setOnItemClickListenter(new OnItemClickListenter() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        typeNum="2";
                                        indexm=position;
                                        pocketModel.requestPostHeadersModel(3, "https://api.shop.example/api/user/coupon/getOneCoupon",api.showHttpCouponReceiveCart(storeId,couponInfo.getData().getShopCouponList().get(position).getId(),couponInfo.getData().getShopCouponList().get(position).getCouponType()+""), api.showHeadersToken(),ReceiveCouponsActivity.this);
                                    }
                                });
                            }else {
                                textView2.setVisibility(View.GONE);
                                linearLayoutForListView2.setVisibility(View.GONE);
                            }
                }else {
                    layout_error_relative_layout.setVisibility(View.VISIBLE);
                    llc_coupon_list.setVisibility(View.GONE);
                }
            }
            else if (result instanceof PurchaseInfo){
                PurchaseInfo accessadds= (PurchaseInfo) result;
                if (accessadds.getCode()==200){
                    // Worked case: tapping row 2 of the shop list sets typeNum "2" and indexm 2; a
                    // reply with code 200 marks shopCouponListBeans.get(2) taken and redraws, so
                    // the row turns grey and its button ignores taps. With typeNum still "0"
                    // nothing is marked.
                    if (typeNum.equals("1")){
                        systemCouponListBeans.get(indexm).setWhetherGet(1);
                        couponAdapter.notifyDataSetChanged();
                    }else if (typeNum.equals("2")){
                        shopCouponListBeans.get(indexm).setWhetherGet(1);
                        couponShopAdapter.notifyDataSetChanged();
                    }
                }
                // Runs for every claim reply, success or not, so the server's message is always
                // shown as a toast.
                onError(accessadds.getMsg());
            }
        }catch (Exception e){
            // Any exception while binding, such as a null data object, replaces the whole list
            // with the error layout.
            e.printStackTrace();
            layout_error_relative_layout.setVisibility(View.VISIBLE);
            llc_coupon_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String error) {
        Toast.makeText(this,error,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        // The close button is the only view registered with this listener, so any click here ends
        // the screen.
        this.finish();
    }
}
