/*
 * Exercises the account screens against the recorded Backend: balance and shop transactions,
 * recharge by card and by the two app pay kinds, the pay-method picker, withdrawal, record lists,
 * shop coupons and mining. Each test seeds a user, token, bank-binding type and payment type
 * before it starts a screen. Helpers open a screen from a button's started intent, answer the
 * pay-password dialog, and flatten list rows into one '|'-separated string for comparison. Screens
 * started for a result are finished by hand, and their result is fed back with receiveResult so
 * the caller's reload can be checked.
 */
package com.dalritor.spider.ui.user.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.view.CobwebIncomeActivity;
import com.dalritor.spider.ui.user.account.view.CobwebOutcomeActivity;
import com.dalritor.spider.ui.user.account.view.CobwebWithdrawRecordActivity;
import com.dalritor.spider.ui.user.account.view.CouponContentDialog;
import com.dalritor.spider.ui.user.account.view.IncomeDetailActivity;
import com.dalritor.spider.ui.user.account.view.MyAccountActivity;
import com.dalritor.spider.ui.user.account.view.MyMiningActivity;
import com.dalritor.spider.ui.user.account.model.RechargeModelImpl;
import com.dalritor.spider.ui.user.account.view.RechargeActivity;
import com.dalritor.spider.ui.user.account.view.RechargeListActivity;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.account.view.WithdrawActivity;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.refused;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static com.dalritor.spider.ui.user.personal.LoginTest.started;
import static com.dalritor.spider.ui.user.personal.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account, recharge, the pay-method picker, withdraw, records, shop transactions, mining. */
public class AccountTest extends AppTest {

    /**
     * Seeds the user id "7" and token "tok-7" that the request checks below expect, and sets the
     * bank-binding and payment types to "1".
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", "1");
        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
    }

    static String text(Activity screen, int id) {
        // The id must belong to a TextView on the screen; a missing view ends in a
        // NullPointerException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** My account with both pages loaded, on the balance page. */
    private static MyAccountActivity balancePage() throws Exception {
        MyAccountActivity account = start(MyAccountActivity.class, null);
        // The balance header shows the balance only once user info has come in, so this wait also
        // waits for that request.
        waitFor(() -> text(account, R.id.item_account_cobweb_head_money_text_view).equals("￥1280.50"));
        ((ViewPager) account.findViewById(R.id.my_account_vp)).setCurrentItem(1);
        return account;
    }

    /** Screen started for a result from the account, as its button starts it. */
    private static IntentForResult opened(MyAccountActivity account, int button) {
        click(account, button);
        // The IntentForResult keeps the request code with the intent, so a later receiveResult
        // with the same intent reaches the right handler.
        return shadowOf(account).getNextStartedActivityForResult();
    }

    private static void payPassword(String password) {
        // The latest dialog is taken to be the pay dialog opened by the click just before.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_dialog_edit_text)).setText(password);
        pay.findViewById(R.id.pay_dialog_yes).performClick();
        idle(10);
    }

    @Test
    public void myAccountShowsTheShopTransactionsAndTheBalance() throws Exception {
        MyAccountActivity account = balancePage();
        assertHas(sent("/api/user/userInfo").body, "\"userId\":\"7\"");
        // The token seeded in logIn travels as the "token" header, not in the body.
        assertEquals("tok-7", sent("/api/user/userInfo").header("token"));
        // Transaction rows bind after user info arrives, so their labels may not exist yet.
        waitFor(() -> account.findViewById(R.id.item_account_white_bar_middle_tips1_text_view) != null);
        assertEquals("SP0101", text(account, R.id.item_account_white_bar_middle_tips1_text_view));
        assertEquals("320.00", text(account, R.id.item_account_white_bar_middle_tips3_text_view));
        assertEquals(View.VISIBLE, account.findViewById(R.id.account_white_top_linear_layout).getVisibility());
    }

    @Test
    public void rechargingByCardChecksTheAmountAndPayPasswordThenReloadsTheBalance() throws Exception {
        MyAccountActivity account = balancePage();
        IntentForResult opened = opened(account, R.id.account_cobweb_fragment_bottom_btn1_text_view);
        RechargeActivity recharge = start(RechargeActivity.class, opened.intent);
        // Asserts that the bound-card list request went out when the screen opened.
        sent("/api/user/userBankList");
        // The button does nothing until the bound cards have come in.
        Field model = RechargeActivity.class.getDeclaredField("mModel");
        model.setAccessible(true);
        waitFor(() -> ((RechargeModelImpl) model.get(recharge)).getData() != null);
        assertEquals("￥1280.50", text(recharge, R.id.recharge_head_money_text_view));
        // An empty amount and 0.05 are both turned away with the same toast, before any request is
        // made.
        refused(recharge, R.id.recharge_btn_tv, "请输入正确充值金额");
        type(recharge, R.id.recharge_edit_text, "0.05");
        refused(recharge, R.id.recharge_btn_tv, "请输入正确充值金额");

        click(recharge, R.id.recharge_select_tips2_tv);
        // The preset amount button fills the field with 100.
        assertEquals("100", text(recharge, R.id.recharge_edit_text));
        click(recharge, R.id.recharge_btn_tv);
        // A five-digit password draws the "enter password" toast instead of going on.
        payPassword("12345");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        payPassword("123456");
        // Both the password check and the recharge carry the same encoded form, not the typed six
        // digits.
        assertHas(sent("/api/password/transactionPasswordCheck").body, "\"password\":\"E1DB6F0379E148A24BE84916D1457BD0\"");
        // The amount goes out as "100.0" after being parsed as a number; payType "2" means card,
        // with the bound card's id "7".
        assertHas(sent("/api/user/recharge/sms").body, "\"payType\":\"2\"", "\"money\":\"100.0\"", "\"cardId\":\"7\"",
                "\"pwd\":\"E1DB6F0379E148A24BE84916D1457BD0\"");
                assertTrue(sent("/api/user/recharge/sms").secure);
                assertTrue(sent("/api/password/transactionPasswordCheck").secure);
        // Each pass idles a full second before checking, since the screen finishes only after the
        // requests are answered.
        waitFor(() -> {
            idle(1000);
            return recharge.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());

        Backend.clear();
        // Feeding RESULT_OK back through the same intent makes the account ask for user info
        // again.
        shadowOf(account).receiveResult(opened.intent, Activity.RESULT_OK, null);
        sent("/api/user/userInfo");
    }

    /** Picks a pay kind on the picker the recharge screen opens; the picker hands it back. */
    private static void pickPayKind(RechargeActivity recharge, int checkBox) throws Exception {
        click(recharge, R.id.recharge_choose_rl);
        // The picker is started for a result, so its answer must come back through receiveResult
        // with this same intent.
        IntentForResult picker = shadowOf(recharge).getNextStartedActivityForResult();
        RechargeStateActivity state = start(RechargeStateActivity.class, picker.intent);
        // Waiting for the card row proves the picker's pay-method list has loaded before a box is
        // checked.
        waitFor(() -> text(state, R.id.recharge_state_bank_text_view).equals("中国工商银行（********1234）"));
        click(state, checkBox);
        // Checking a box finishes the picker straight away; its result code and intent are then
        // handed back by hand.
        assertTrue(state.isFinishing());
        shadowOf(recharge).receiveResult(picker.intent, shadowOf(state).getResultCode(), shadowOf(state).getResultIntent());
    }

    @Test
    public void alipayAndWeChatRechargesAnswerUnpaid() throws Exception {
        RechargeActivity recharge = start(RechargeActivity.class, null);
        sent("/api/user/userBankList");
        // This preset amount gives 50, which the recharge body shows as "50.0".
        click(recharge, R.id.recharge_select_tips1_tv);

        pickPayKind(recharge, R.id.recharge_state_alipay_bank_cb);
        assertEquals("支付宝", text(recharge, R.id.recharge_pay_type_tv));
        click(recharge, R.id.recharge_btn_tv);
        // The first app pay kind is sent as payType "0", the second as "1", and a card as "2".
        assertHas(sent("/api/user/recharge/sms").body, "\"payType\":\"0\"", "\"money\":\"50.0\"");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Resetting toasts keeps the second wait from passing on the first "支付失败" toast, and
        // clearing the log makes sent match only the second recharge.
        ShadowToast.reset();
        Backend.clear();
        pickPayKind(recharge, R.id.recharge_state_wechat_cb);
        assertEquals("微信", text(recharge, R.id.recharge_pay_type_tv));
        click(recharge, R.id.recharge_btn_tv);
        assertHas(sent("/api/user/recharge/sms").body, "\"payType\":\"1\"");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid answer leaves the recharge screen open.
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void twoRechargesOnOneScreenBothAddToTheBalanceShown() throws Exception {
        RechargeActivity recharge = start(RechargeActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                RechargeActivity.class).putExtra("balance", "1280.50"));
        sent("/api/user/userBankList");
        click(recharge, R.id.recharge_select_tips1_tv);
        pickPayKind(recharge, R.id.recharge_state_alipay_bank_cb);
        click(recharge, R.id.recharge_btn_tv);
        assertHas(sent("/api/user/recharge/sms").body, "\"money\":\"50.0\"");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Each success adds the 50 just recharged to the shown balance: 1280.50 becomes 1330.5,
        // then 1380.5, written with as few decimals as needed.
        PayListenerUtils.getInstance(recharge).addSuccess();
        assertEquals("￥1330.5", text(recharge, R.id.recharge_head_money_text_view));
        PayListenerUtils.getInstance(recharge).addSuccess();
        assertEquals("￥1380.5", text(recharge, R.id.recharge_head_money_text_view));
    }

    @Test
    public void thePayMethodPickerOfAnOrderOffersTheBalanceAndReturnsTheCard() throws Exception {
        // Position -1, type 1 and a money extra set the picker up for an order payment rather than
        // a recharge.
        Intent order = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RechargeStateActivity.class)
                .putExtra("position", -1).putExtra("type", 1).putExtra("money", "219.0");
        RechargeStateActivity state = start(RechargeStateActivity.class, order);
        // The order amount is sent as payMoney, and the request type is "0" although the extra was
        // 1.
        assertHas(sent("/api/pay/paymentMethod").body, "\"payMoney\":\"219.0\"", "\"type\":\"0\"");
        waitFor(() -> text(state, R.id.recharge_state_bank_text_view).equals("中国工商银行（********1234）"));
        // The balance row is shown only in this order mode.
        assertEquals(View.VISIBLE, state.findViewById(R.id.recharge_state_zhuwang_tips2_relative_layout).getVisibility());
        click(state, R.id.recharge_state_bank_cb);
        assertEquals(Activity.RESULT_OK, shadowOf(state).getResultCode());
        // Choosing the card answers type 2, matching the card payType of a recharge, with the
        // card's id 7.
        assertEquals(2, shadowOf(state).getResultIntent().getIntExtra("type", -1));
        assertEquals(7, shadowOf(state).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void withdrawingRefusesAnEmptyAmountThenSendsIt() throws Exception {
        MyAccountActivity account = balancePage();
        WithdrawActivity withdraw = start(WithdrawActivity.class, opened(account, R.id.account_cobweb_fragment_bottom_btn2_text_view).intent);
        waitFor(() -> text(withdraw, R.id.withdraw_bank_text_view).equals("中国工商银行"));
        // An empty amount is turned away with a toast before any request.
        refused(withdraw, R.id.withdraw_btn_tv, "请输入金额");
        // This preset fills 200; unlike the recharge, the withdrawal sends the password as typed.
        click(withdraw, R.id.withdraw_select_tips3_tv);
        click(withdraw, R.id.withdraw_btn_tv);
        payPassword("123456");
        assertHas(sent("/api/user/withdraw").body, "\"money\":\"200\"", "\"pwd\":\"123456\"");
        assertTrue(sent("/api/user/withdraw").secure);
        waitFor(() -> withdraw.isFinishing());
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
    }

    @Test
    public void theAmountFieldTakesMoneyWithTwoDecimalsOnly() {
        RechargeActivity recharge = start(RechargeActivity.class, null);
        EditText amount = recharge.findViewById(R.id.recharge_edit_text);
        for (char c : "1a2.3.45".toCharArray()) {
            // Appending one character at a time runs the field's input filter on each keystroke:
            // from "1a2.3.45" the letter, the second dot and a third decimal are dropped, leaving
            // "12.34".
            amount.getText().append(String.valueOf(c));
        }
        assertEquals("12.34", amount.getText().toString());
    }

    /** The texts of a list screen's rows, in order. */
    private static String rows(Activity screen) {
        // Returns an empty string when no row is attached, which the record helper waits on.
        StringBuilder out = new StringBuilder();
        RecyclerView list = ((ZRecyclerContentLayout) screen.findViewById(R.id.cobweb_income_recycler_view)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // TextView is tested first, so buttons and edit fields count as text; visibility is
        // ignored, so hidden labels are included too.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A balance record list, opened from its row of the balance page. */
    private static Activity records(MyAccountActivity account, int row, Class<? extends Activity> screen, String path) throws Exception {
        click(account, row);
        // The list screen is started from the intent the row click produced, so any extras it
        // needs come from the account.
        Activity list = start(screen, shadowOf(account).getNextStartedActivity());
        // Every record list asks for page 1 with ten rows per page.
        assertHas(sent(path).body, "\"pageIndex\":\"1\"", "\"pageSize\":\"10\"");
        waitFor(() -> !rows(list).isEmpty());
        return list;
    }

    @Test
    public void rechargeRecordsShowEachState() throws Exception {
        Activity list = records(balancePage(), R.id.account_item_cz, RechargeListActivity.class, "/api/user/userRechage");
        assertEquals("充值记录", text(list, R.id.public_rht_title));
        // One row for each state, in the order the Backend returns them: amount, time, then state
        // text.
        assertEquals("￥500.00|2026-12-06 10:00:00|充值成功|￥100.00|2026-12-07 11:00:00|充值失败|￥50.00|2026-12-08 12:00:00|充值中|", rows(list));
    }

    @Test
    public void incomeOutcomeAndWithdrawRecordsShowTheirRows() throws Exception {
        MyAccountActivity account = balancePage();
        Activity income = records(account, R.id.account_item_sr, CobwebIncomeActivity.class, "/api/user/userIncome");
        // assertHas matches substrings, so other rows may come before or after the expected one.
        assertHas(rows(income), "店铺收益|2026-12-01 10:00:00|￥20.00|");
        Activity outcome = records(account, R.id.account_item_zc, CobwebOutcomeActivity.class, "/api/user/userOutcome");
        assertHas(rows(outcome), "购物支付|2026-12-03 12:00:00|-￥88.00|");
        Activity withdrawals = records(account, R.id.account_item_tx, CobwebWithdrawRecordActivity.class, "/api/user/cashRecord");
        assertEquals("提现记录", text(withdrawals, R.id.public_rht_title));
        assertHas(rows(withdrawals), "￥100.00|审核中|", "￥200.00|提现成功|", "￥50.00|提现失败|");
    }

    @Test
    public void applyingForAShopCouponShowsItAndLeadsToMyCoupons() throws Exception {
        MyAccountActivity account = start(MyAccountActivity.class, null);
        // The coupon controls belong to a transaction row, which binds only after user info
        // arrives.
        waitFor(() -> account.findViewById(R.id.item_account_white_bar_middle_tips5_text_view) != null);
        click(account, R.id.item_account_white_bar_middle_tips5_text_view);
        Dialog explanation = ShadowDialog.getLatestDialog();
        // The confirm button of the explanation dialog closes it without opening anything.
        explanation.findViewById(R.id.tv_determine).performClick();
        assertFalse(explanation.isShowing());

        click(account, R.id.item_account_white_bar_middle_apply_text_view);
        // Applying sends the row's shop id 101, and the wait below holds until a newer dialog
        // replaces the explanation.
        assertHas(sent("/api/shop/createCoupn").body, "\"shopId\":\"101\"");
        waitFor(() -> ShadowDialog.getLatestDialog() != explanation);
        // The coupon screen's intent is kept so the screen can be started on its own after the
        // account finishes.
        Intent made = started(account, CouponContentDialog.class).intent;
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        // Confirming leads to my coupons with type -1 and finishes the account screen.
        assertEquals(-1, started(account, MyTicketActivity.class).intent.getIntExtra("type", 0));
        assertTrue(account.isFinishing());

        CouponContentDialog dialog = start(CouponContentDialog.class, made);
        click(dialog, R.id.tv_determine);
        // The coupon screen's own confirm opens my coupons too, and its first tab row is shown.
        MyTicketActivity tickets = start(MyTicketActivity.class, shadowOf(dialog).getNextStartedActivity());
        assertEquals(View.VISIBLE, tickets.findViewById(R.id.my_ticket_tips1_linear_layout).getVisibility());
    }

    @Test
    public void aShopsIncomeDetailAndMyMiningMachinesOpenFromTheTransactions() throws Exception {
        MyAccountActivity account = start(MyAccountActivity.class, null);
        waitFor(() -> account.findViewById(R.id.item_account_white_bar_middle_tips3_text_view) != null);
        // Tapping the amount label of a transaction row opens the income detail for that
        // transaction, id 11 under the key "transacionId".
        click(account, R.id.item_account_white_bar_middle_tips3_text_view);
        IncomeDetailActivity detail = start(IncomeDetailActivity.class, shadowOf(account).getNextStartedActivity());
        assertHas(sent("/api/user/shopTransactionDetails").body, "\"transacionId\":\"11\"");
        waitFor(() -> detail.findViewById(R.id.tv_item_income_detail_content) != null);
        assertEquals("2025年", text(detail, R.id.tv_item_income_detail_content));
        assertEquals("120.00", text(detail, R.id.tv_item_income_detail_price));

        RecyclerView list = ((ZRecyclerContentLayout) account.findViewById(R.id.account_white_bar_xcl)).getRecyclerView();
        // The row at adapter position 2 of the transaction list opens the mining screen.
        list.getLayoutManager().findViewByPosition(2).performClick();
        MyMiningActivity mining = start(MyMiningActivity.class, shadowOf(account).getNextStartedActivity());
        // Mining asks for the "white" type, starting from page 1.
        assertHas(sent("/api/user/mining").body, "\"type\":\"white\"", "\"currentPage\":\"1\"");
        waitFor(() -> mining.findViewById(R.id.item_account_cobweb_middle_content_tips1_text_view) != null);
        assertEquals("一号矿机", text(mining, R.id.item_account_cobweb_middle_content_tips1_text_view));
        assertEquals("12.50", text(mining, R.id.item_account_cobweb_middle_content_tips3_text_view));
    }
}
