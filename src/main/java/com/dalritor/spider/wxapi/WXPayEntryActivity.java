/*
 * Shows the WeChat Pay result in a small centred panel and reports it to the screen that started
 * the payment. onCreate binds the views, then gives the launching intent to an IWXAPI, which calls
 * back into onResp. onResp writes a success or failure message and makes both buttons call
 * showWxPayCallBack with the result code. That method reads a marker string from
 * UtilFileDB.WXSTATUS() to choose which screen's PayListenerUtils instance gets addSuccess or
 * addCancel, then closes the panel.
 */
package com.dalritor.spider.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dalritor.spider.R;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.PurchaseActivity;
import com.dalritor.spider.ui.treasure.activity.BuyNowActivity;
import com.dalritor.spider.ui.treasure.activity.ConfirmAnOrderActivity;
import com.dalritor.spider.ui.treasure.activity.PayTheBillActivity;
import com.dalritor.spider.ui.user.account.view.RechargeActivity;
import com.dalritor.spider.ui.user.order.education.view.EducationOrderActivity;
import com.dalritor.spider.ui.user.order.education.view.ParentChildEducationActivity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderDetailActivity;
import com.dalritor.spider.ui.user.order.food.view.fragment.FoodOrderBookingFragment;
import com.dalritor.spider.ui.user.order.shopping.view.detail.OrderPendingPaymentDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.fragment.ShoppingOrderPaymentFragment;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent; handleIntent dispatches what it parses to
     * this activity's onReq and onResp.
     */
    private IWXAPI api;
	/**
	 * Bound by initView. The buttons are looked up as TextViews, and only onResp attaches their
	 * click listeners.
	 */
	private TextView tv_wxpay_msg,btn_cancel,btn_confirm;
private String TAG="MicroMsg.SDKSample.WXPayEntryActivity";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_pay_result);
		// Full width but only as tall as its content, centred, so the result layout sits as a
		// panel over the screen behind it.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.CENTER);
		// onResp writes to these views, so they are bound before any intent is passed to the API.
		initView();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // A payment result in the launching intent comes back through onResp.
        api.handleIntent(getIntent(), this);
    }
	private void initView(){
		tv_wxpay_msg= (TextView) findViewById(R.id.tv_wxpay_msg);
		btn_cancel= (TextView) findViewById(R.id.btn_cancel);
		btn_confirm= (TextView) findViewById(R.id.btn_confirm);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so a later getIntent returns this one, then parses it the
		// same way as the first.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	/**
	 * Requests sent from WeChat are ignored; only responses are handled.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(final BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		// Only pay responses fill in the panel. Any other response type shows a toast and leaves
		// both buttons without listeners.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			String result = null;

			// A code of 0 counts as success. Any other code, such as -2 or -1, shows the failure
			// text and later takes the addCancel path.
			if(resp.errCode==0){
				result="微信支付成功";
			}else{
				result="微信支付失败";
			}
			tv_wxpay_msg.setText(result);
			// Nothing is reported until the user taps a button. Both buttons pass the same
			// errCode, read from the final resp that the listener captures.
			btn_confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					 showWxPayCallBack( resp.errCode);
				}
			});
			btn_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					 showWxPayCallBack( resp.errCode);
				}
			});
		}
		else{
			Toast.makeText(this,"123",Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Matches the marker against a fixed list of screen names, compared exactly and
	 * case-sensitively. WXSTATUS() is called again for each comparison, and equals is called on
	 * its result, so it must not be null. For example, errCode 0 with the marker
	 * "RechargeActivity" passes a RechargeActivity to getInstance and calls addSuccess. With the
	 * marker unchanged and errCode -2, the same branch calls addCancel. If no name matches,
	 * nothing is reported but the panel still closes.
	 */
	private void showWxPayCallBack(int errCode){
		if (errCode == 0) {
			// The writer of the marker must store exactly this spelling for this branch to run.
			if (UtilFileDB.WXSTATUS().equals("orderPengingPayment")) {//订单待支付
				OrderPendingPaymentDetailActivity paymentDetailActivity = new OrderPendingPaymentDetailActivity();
				PayListenerUtils.getInstance(paymentDetailActivity).addSuccess();
			} else if(UtilFileDB.WXSTATUS().equals("BuyNowActivity")) {//即刻购买
				BuyNowActivity buyNowActivity = new BuyNowActivity();
				PayListenerUtils.getInstance(buyNowActivity).addSuccess();
			}else if(UtilFileDB.WXSTATUS().equals("PayTheBillActivity")) {//立即支付
				PayTheBillActivity payTheBillActivity = new PayTheBillActivity();
				PayListenerUtils.getInstance(payTheBillActivity).addSuccess();
			}else if(UtilFileDB.WXSTATUS().equals("FoodOrderBookingFragment")) {//订餐订单
				FoodOrderBookingFragment fragment = new FoodOrderBookingFragment();
				// The fragment branches pass the fragment's getActivity() result to getInstance
				// instead of the fragment itself.
				Activity activity = fragment.getActivity();
				PayListenerUtils.getInstance(activity).addSuccess();
				// This branch also calls finish() here, before the common finish() at the end.
				finish();
			}else if(UtilFileDB.WXSTATUS().equals("FoodOrderDetailActivity")) {//订餐订单待支付
				FoodOrderDetailActivity foodOrderDetailActivity = new FoodOrderDetailActivity();
				PayListenerUtils.getInstance(foodOrderDetailActivity).addSuccess();
			}else if(UtilFileDB.WXSTATUS().equals("ConfirmAnOrderActivity")) {//确认订单
				ConfirmAnOrderActivity confirmAnOrderActivity = new ConfirmAnOrderActivity();
				PayListenerUtils.getInstance(confirmAnOrderActivity).addSuccess();
			}else if(UtilFileDB.WXSTATUS().equals("ParentChildEducationActivity")){//亲子教育订单确认
				ParentChildEducationActivity parentChildEducationActivity = new ParentChildEducationActivity();
				PayListenerUtils.getInstance(parentChildEducationActivity).addSuccess();
			}else if(UtilFileDB.WXSTATUS().equals("EducationOrderActivity")){//教育订单
				EducationOrderActivity confirmAnOrderActivity = new EducationOrderActivity();
				PayListenerUtils.getInstance(confirmAnOrderActivity).addSuccess();
			}else if(UtilFileDB.WXSTATUS().equals("ShoppingOrderPaymentFragment")){//待支付
				ShoppingOrderPaymentFragment fragment = new ShoppingOrderPaymentFragment();
				Activity activity = fragment.getActivity();
				PayListenerUtils.getInstance(activity).addSuccess();
			}else if(UtilFileDB.WXSTATUS().equals("RechargeActivity")) {//充值
				RechargeActivity activity = new RechargeActivity();
				PayListenerUtils.getInstance(activity).addSuccess();
			}else if(UtilFileDB.WXSTATUS().equals("PurchaseActivity")){
				PurchaseActivity activity = new PurchaseActivity();
				PayListenerUtils.getInstance(activity).addSuccess();
			}

		} else {
			// Any non-zero code takes this list. The markers and screens are the same as in the
			// success list, but each calls addCancel.
			if(UtilFileDB.WXSTATUS().equals("orderPengingPayment")){//订单待支付
				OrderPendingPaymentDetailActivity paymentDetailActivity=new OrderPendingPaymentDetailActivity();
				PayListenerUtils.getInstance(paymentDetailActivity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("BuyNowActivity")){//即刻购买
				BuyNowActivity buyNowActivity=new BuyNowActivity();
				PayListenerUtils.getInstance(buyNowActivity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("PayTheBillActivity")){//立即支付
				PayTheBillActivity payTheBillActivity=new PayTheBillActivity();
				PayListenerUtils.getInstance(payTheBillActivity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("FoodOrderBookingFragment")) {//订餐订单
				FoodOrderBookingFragment fragment = new FoodOrderBookingFragment();
				Activity activity = fragment.getActivity();
				PayListenerUtils.getInstance(activity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("FoodOrderDetailActivity")) {//订餐订单待支付
				FoodOrderDetailActivity foodOrderDetailActivity = new FoodOrderDetailActivity();
				PayListenerUtils.getInstance(foodOrderDetailActivity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("ConfirmAnOrderActivity")) {//确认订单
				ConfirmAnOrderActivity confirmAnOrderActivity = new ConfirmAnOrderActivity();
				PayListenerUtils.getInstance(confirmAnOrderActivity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("ParentChildEducationActivity")){//亲子教育订单确认
				ParentChildEducationActivity parentChildEducationActivity = new ParentChildEducationActivity();
				PayListenerUtils.getInstance(parentChildEducationActivity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("EducationOrderActivity")){//教育订单
				EducationOrderActivity confirmAnOrderActivity = new EducationOrderActivity();
				PayListenerUtils.getInstance(confirmAnOrderActivity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("ShoppingOrderPaymentFragment")){//待支付
				ShoppingOrderPaymentFragment fragment = new ShoppingOrderPaymentFragment();
				Activity activity = fragment.getActivity();
				PayListenerUtils.getInstance(activity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("RechargeActivity")) {//充值
				RechargeActivity activity = new RechargeActivity();
				PayListenerUtils.getInstance(activity).addCancel();
			}else if(UtilFileDB.WXSTATUS().equals("PurchaseActivity")){
				PurchaseActivity activity = new PurchaseActivity();
				PayListenerUtils.getInstance(activity).addCancel();
			}
		}
		// Runs for every code and every marker, so the panel always closes after a button tap.
		finish();
	}
}
