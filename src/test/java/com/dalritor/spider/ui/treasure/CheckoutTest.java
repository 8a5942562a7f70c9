/*
 * Drives the buy-now screen and the cart checkout with intents that carry the items under
 * "ARRAYLIST", then checks totals, chosen addresses and pickup stores, coupons, payment methods
 * and the mkOrder request body. The helpers answer screens opened for a result, through
 * receiveResult or through real started screens, so each step runs the code that handles a
 * returned result. The logged-in prefs set in @Before pass the identity and password checks;
 * single tests set those prefs to "0" to reach the prompts before paying. A tall screen qualifier
 * is set on the class.
 */
package com.dalritor.spider.ui.treasure;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.BaseIntentBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.alibaba.fastjson.JSON;
import com.dalritor.spider.ui.treasure.activity.BuyNowActivity;
import com.dalritor.spider.ui.treasure.bean.ListItemsDetailsBean;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.treasure.dialog.PurchaseDialogActivity;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.coupon.CouponDenActivity;
import com.dalritor.spider.ui.user.coupon.CouponMultipleActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderActivity;
import com.dalritor.spider.ui.user.personal.information.address.AddressListActivity;
import com.dalritor.spider.ui.user.personal.information.authentication.UserAuthenticActivity;
import com.dalritor.spider.ui.user.setting.TransactionPasswordActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying one product now and the cart's checkout; the order body, coupons, store activity and the checks before paying. */
@Config(qualifiers = "w360dp-h1400dp")
public class CheckoutTest extends AppTest {

    /**
     * Bank type "1" and payment type "1" let confirmation go ahead; setting either to "0" shows
     * the identity prompt or the password setup prompt instead.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
        UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", "1");
        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
    }

    /**
     * Every item is built as carted, online and of type 1; only the id, the count and the shop
     * vary.
     */
    private static BaseIntentBean item(long id, int count, String shop) {
        BaseIntentBean b = new BaseIntentBean();
        b.setItemId(id);
        b.setItemCount(count);
        b.setIsCarted(1);
        b.setIsOnline(1);
        b.setItemType(1);
        b.setShopId(shop);
        return b;
    }

    /** The product detail's "buy now" (type "1") or the cart's checkout (no type): items in a Bundle under "ARRAYLIST". */
    private static Intent order(Class<?> screen, String type, BaseIntentBean... items) {
        ArrayList<BaseIntentBean> list = new ArrayList<>();
        for (BaseIntentBean b : items) list.add(b);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
        // The cart's checkout intent has no "type" extra at all, not an empty one.
        return type == null ? intent : intent.putExtra("type", type);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The total text is set only after the details load, so waiting for the expected text waits
     * for the load.
     */
    private static void loaded(Activity screen, String total) throws Exception {
        waitFor(() -> text(screen, R.id.tv_total_price).equals(total));
    }

    /** A screen opened for a result answers with the given code and extras. */
    private static void answer(Activity from, Class<?> screen, int code, Intent data) throws Exception {
        IntentForResult child = started(from, screen);
        shadowOf(from).receiveResult(child.intent, code, data);
        // The short idle lets work posted by the result handler run before the test reads the
        // screen.
        idle(10);
    }

    /**
     * Clicks the pay selector and answers the RechargeStateActivity it opened with the chosen pay
     * type.
     */
    private static void payWith(Activity screen, int button, int type) throws Exception {
        click(screen, button);
        answer(screen, RechargeStateActivity.class, Activity.RESULT_OK, new Intent().putExtra("type", type));
    }

    @Test
    public void buyingOneProductByDeliverySendsTheAddressCouponAndAlipay() throws Exception {
        PurchaseActivity buy = start(PurchaseActivity.class, order(PurchaseActivity.class, "1", item(511, 2, "11")));
        // 237.0 is the seeded details' total for these items.
        loaded(buy, "合计：¥237.0");
        assertHas(sent("/api/order/listItemsDetails").body, "\"itemId\":511", "\"itemCount\":2", "\"shopId\":\"11\"");
        assertEquals("保温杯", text(buy, R.id.tv_commodity_name));
        assertEquals("规格:蓝色*2", text(buy, R.id.tv_goods_num));

        click(buy, R.id.cb_logistics);
        assertEquals(View.VISIBLE, buy.findViewById(R.id.rl_address).getVisibility());
        click(buy, R.id.rl_address);
        IntentForResult addresses = started(buy, AddressListActivity.class);
        // The address list is opened with type 5.
        assertEquals(5, addresses.intent.getIntExtra("type", 0));
        // Result code 11 returns a delivery address, shown as recipient plus phone and as the
        // address line.
        shadowOf(buy).receiveResult(addresses.intent, 11, new Intent().putExtra("address", "天河路100号3栋")
                .putExtra("addressId", "3").putExtra("name", "李小明").putExtra("phone", "13800000001"));
        assertEquals("收件人：李小明 13800000001", text(buy, R.id.tv_name));
        assertEquals("天河路100号3栋", text(buy, R.id.tv_address));

        click(buy, R.id.item_model_hend2);
        assertEquals("11", started(buy, CouponMultipleActivity.class).intent.getStringExtra("stroId"));
        SelectCouponsBean coupon = new SelectCouponsBean();
        coupon.setCouponsId("91");
        coupon.setCouponsAunmot(10);
        coupon.setContent("平台满100减10");
        // The coupon is handed over through EventBus, not through a screen result; 237 − 10 gives
        // the 227 total.
        EventBus.getDefault().post(coupon);
        assertEquals("合计：¥227.0", text(buy, R.id.tv_total_price));

        payWith(buy, R.id.item_pay_status, 0);
        // Drops the earlier requests so sent() returns this order's mkOrder.
        Backend.clear();
        click(buy, R.id.tv_confirm_payment);
        // The body carries the platform coupon 91 apart from the shop's payable of 237 and its
        // shop coupon 31; item 521 comes from the seeded details, not from the intent.
        assertHas(sent("/api/order/mkOrder").body, "\"addressId\":3", "\"receivingWay\":1", "\"payMethod\":0", "\"sysCouponId\":91",
                "\"shopCouponId\":31", "\"itemOrderModels\":[{\"itemCount\":2,\"itemId\":511},{\"itemCount\":1,\"itemId\":521}],\"payable\":237,\"shopCouponId\":31,\"shopId\":11", "\"userId\":7");
        // Payment fails in this environment, and the screen still opens the shopping order list.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ShoppingOrderActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingOneProductSendsThePayableAsShown() throws Exception {
        PurchaseActivity buy = start(PurchaseActivity.class, order(PurchaseActivity.class, "1", item(511, 1, "11")));
        loaded(buy, "合计：¥237.0");
        // Feeds a second details answer directly, which replaces the first load with one item at
        // 36.9.
        buy.onSuceess(JSON.parseObject("{\"code\":200,\"data\":{\"list\":[{\"storeId\":11,\"storeName\":\"优品生活馆\",\"storeType\":1,"
                + "\"isOnline\":1,\"storeTatol\":36.9,\"orderItemVo\":[{\"id\":511,\"itemCount\":1,\"title\":\"保温杯\",\"price\":36.9}]}]}}", ListItemsDetailsBean.class));
        assertEquals("合计：¥36.9", text(buy, R.id.tv_total_price));

        payWith(buy, R.id.item_pay_status, 0);
        Backend.clear();
        click(buy, R.id.tv_confirm_payment);
        // The order's payable follows the details now shown, 36.9, not the first load's 237.
        assertHas(sent("/api/order/mkOrder").body, "\"payable\":36.9,", "\"itemId\":511");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checkingOutTheCartToAPickupStorePaysFromTheWalletWithThePassword() throws Exception {
        BuyNowActivity<?> checkout = start(BuyNowActivity.class, order(BuyNowActivity.class, null, item(511, 2, "11"), item(701, 2, "12")));
        // The two shops add up to 237 + 70 = 307.
        loaded(checkout, "合计：¥307.0");
        RecyclerView shops = checkout.findViewById(R.id.recyclerView);
        View fruit = shops.getChildAt(1);
        assertEquals("鲜果时光", ((TextView) fruit.findViewById(R.id.tv_title)).getText().toString());

        fruit.findViewById(R.id.ll_get_coupons).performClick();
        IntentForResult coupons = started(checkout, CouponDenActivity.class);
        assertEquals("12", coupons.intent.getStringExtra("stroId"));
        // The coupon screen receives shop 12's subtotal as the text "70.0".
        assertEquals("70.0", coupons.intent.getStringExtra("totalMoney"));
        // A 6.0 shop coupon brings the total from 307 to 301 and that shop's subtotal from 70 to
        // 64.
        shadowOf(checkout).receiveResult(coupons.intent, 1, new Intent().putExtra("couponId", "94").putExtra("money", 6.0).putExtra("content", "满50减6"));
        assertEquals("合计：¥301.0", text(checkout, R.id.tv_total_price));
        waitFor(() -> ((TextView) shops.getChildAt(1).findViewById(R.id.tv_price_toatl)).getText().toString().equals("¥64.0"));

        click(checkout, R.id.cb_logistics);
        click(checkout, R.id.rl_address);
        // Result code 14 picks a pickup store, so the recipient name and phone are typed into the
        // inputs that follow.
        answer(checkout, AddressListActivity.class, 14, new Intent().putExtra("storeName", "科技园自提点").putExtra("store_id", "601"));
        assertEquals("代收店：科技园自提点", text(checkout, R.id.tv_name));
        type(checkout, R.id.et_input_address, "李小明");
        type(checkout, R.id.et_input_phone, "13800000001");

        payWith(checkout, R.id.ll_select_pay_way, 3);
        // Pay type 3 is shown with the label "蛛网支付" and leads to the password dialog on confirm.
        assertEquals("蛛网支付", text(checkout, R.id.tv_pay_way));
        click(checkout, R.id.tv_confirm_payment);
        // The latest dialog is the password dialog opened by the confirm click.
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.pay_dialog_edit_text)).setText("123456");
        password.findViewById(R.id.pay_dialog_yes).performClick();
        // The check request must carry exactly this string for the typed password and must be
        // marked secure.
        assertHas(sent("/api/password/transactionPasswordCheck").body, "\"password\":\"E1DB6F0379E148A24BE84916D1457BD0\"");
        assertTrue(sent("/api/password/transactionPasswordCheck").secure);
        // The body holds the pickup store 601, the typed recipient, each shop's coupon and its
        // payable with two decimals, 237.00 and 64.00.
        assertHas(sent("/api/order/mkOrder").body, "\"receivingWay\":1", "\"userBandshopId\":601", "\"payMethod\":3", "\"takeName\":\"李小明\"",
                "\"sysCouponId\":94", "\"shopCouponId\":41", "\"shopId\":12", "\"shopCouponId\":31", "\"payable\":237.00", "\"payable\":64.00", "{\"itemId\":701,\"itemCount\":2}");
        // After a successful wallet payment the screen finishes itself, opens the order list and
        // stores "load" under "pocketstatus".
        waitFor(() -> checkout.isFinishing());
        assertEquals(ShoppingOrderActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertEquals("load", UtilFileDB.SELETEDATA("pocketstatus"));
    }

    @Test
    public void confirmingChecksIdentityPasswordSetupAndThePickupRecipient() throws Exception {
        PurchaseActivity buy = start(PurchaseActivity.class, order(PurchaseActivity.class, "1", item(511, 2, "11")));
        loaded(buy, "合计：¥237.0");

        // The store activity picker keeps the group chosen before when confirmed untouched.
        click(buy, R.id.item_model_hend1);
        // Result index 1 picks another group in the store activity picker, which adds 10 to make
        // 247.
        IntentForResult groups = started(buy, PurchaseDialogActivity.class);
        shadowOf(buy).receiveResult(groups.intent, 1, new Intent().putExtra("index", 1));
        assertEquals("合计：¥247.0", text(buy, R.id.tv_total_price));
        click(buy, R.id.item_model_hend1);
        groups = started(buy, PurchaseDialogActivity.class);
        // The picker is started with the same intent, and confirming it untouched must return the
        // index chosen before, 1.
        PurchaseDialogActivity picker = start(PurchaseDialogActivity.class, groups.intent);
        click(picker, R.id.iv_commit);
        assertEquals(1, shadowOf(picker).getResultIntent().getIntExtra("index", -1));

        // With bank type "0", confirming shows the identity hint, and accepting it opens the
        // authentication screen.
        UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", "0");
        click(buy, R.id.tv_confirm_payment);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("您的认证信息尚未完善，请先完成认证操作", ((TextView) hint.findViewById(R.id.hint_dialog_title)).getText().toString());
        hint.findViewById(R.id.hint_dialog_yes).performClick();
        assertEquals(UserAuthenticActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());

        UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", "1");
        // With payment type "0", accepting the hint opens the screen for setting a transaction
        // password.
        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "0");
        click(buy, R.id.tv_confirm_payment);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_dialog_yes).performClick();
        assertEquals(TransactionPasswordActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());

        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
        click(buy, R.id.cb_logistics);
        click(buy, R.id.rl_address);
        answer(buy, AddressListActivity.class, 14, new Intent().putExtra("storeName", "科技园自提点").putExtra("store_id", "601"));
        // The recipient field is emptied after a pickup store is chosen, so confirming is refused
        // with a toast.
        type(buy, R.id.et_input_address, "");
        payWith(buy, R.id.item_pay_status, 1);
        Backend.clear();
        refused(buy, R.id.tv_confirm_payment, "请输入收件人姓名或手机号");
        // The refusal happens before any request is sent.
        assertTrue(Backend.requests().isEmpty());
    }

    @Test
    public void aPickupStoreWithoutTheRecipientLeavesNoSpinnerOverTheCheckout() throws Exception {
        BuyNowActivity<?> checkout = start(BuyNowActivity.class, order(BuyNowActivity.class, null, item(511, 2, "11"), item(701, 2, "12")));
        loaded(checkout, "合计：¥307.0");
        click(checkout, R.id.cb_logistics);
        click(checkout, R.id.rl_address);
        answer(checkout, AddressListActivity.class, 14, new Intent().putExtra("storeName", "科技园自提点").putExtra("store_id", "601"));
        type(checkout, R.id.et_input_address, "");
        payWith(checkout, R.id.ll_select_pay_way, 0);
        refused(checkout, R.id.tv_confirm_payment, "请输入收件人姓名或手机号");
        Dialog spinner = ShadowDialog.getLatestDialog();
        // Any dialog left after the refusal must not be both showing and visible, so no spinner
        // covers the checkout.
        assertFalse(spinner.isShowing() && spinner.getWindow().getDecorView().getVisibility() == View.VISIBLE);
    }
}
