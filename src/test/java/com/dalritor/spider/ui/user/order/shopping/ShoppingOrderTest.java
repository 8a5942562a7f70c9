/*
 * Robolectric tests for the shopping order list and the screens its rows open: the four state tabs
 * with paging and refresh, paying from a row with the wallet password or another platform, the
 * pending-payment detail with its countdown and cancel, pickup confirmation, the pickup and
 * finished details, and shipped orders. The tab helper selects a ViewPager page and waits until
 * its list has rows. The row helper scrolls a position into view and returns its item view, on
 * which tests tap buttons and read text. The requests each action sends are checked through
 * Backend. The password-dialog, toast-wait and text-read helpers are static, and
 * ShoppingAfterSaleTest reuses text and waitForToast.
 */
package com.dalritor.spider.ui.user.order.shopping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderAddEvaluateActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderApplyAfterSaleActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.OrderPendingPaymentDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderExtractDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderFinishDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.ShoppingOrderLogisticsDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale.AfterSaleOrderDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale.AfterSaleReturnOrderDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.view.detail.aftersale.ExchangeGoodsDetailTrueActivity;
import com.dalritor.spider.ui.user.order.shopping.view.fragment.ShoppingOrderAlreadyFragment;
import com.dalritor.spider.ui.user.order.shopping.view.fragment.ShoppingOrderWaitFragment;
import com.dalritor.spider.widget.PreferenceItem;
import com.dalritor.spider.widget.XRecyclerView;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shopping orders by state, paying, the pending detail, pickup, the details, shipped orders. */
public class ShoppingOrderTest extends AppTest {

    /**
     * Stores user id 7 and a token before every test. The first list request is checked for
     * "userId":"7".
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
    }

    static XRecyclerView list(View root) {
        // Every tab's fragment uses the same recycler id, so one lookup serves each page and the
        // standalone fragments alike.
        return ((ZRecyclerContentLayout) root.findViewById(R.id.shopping_order_all_recycler_view)).getRecyclerView();
    }

    /** The tab's page (its fragment) once its first rows are shown. */
    static Fragment tab(ShoppingOrderActivity screen, int index) throws Exception {
        ViewPager pager = screen.findViewById(R.id.shopping_order_view_pager);
        pager.setCurrentItem(index);
        // The test waits on the view of the fragment returned by getItem, so it needs that call to
        // give back the fragment the pager is showing.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor(() -> page.getView() != null && list(page.getView()).getChildCount() > 0);
        return page;
    }

    /** The row at the given position, scrolled into view. */
    static View row(Fragment page, int position) {
        RecyclerView rows = list(page.getView());
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the row is scrolled to and the loop idles before the lookup.
        rows.scrollToPosition(position);
        idle(100);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Dialog typePassword(String password) {
        // The dialog must already be showing. It is returned so callers can check whether a wrong
        // or right password closed it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.pay_dialog_edit_text)).setText(password);
        dialog.findViewById(R.id.pay_dialog_yes).performClick();
        idle(100);
        return dialog;
    }

    static void waitForToast(String text) throws Exception {
        // Only the latest toast is compared, so tests reset ShadowToast before an action whose
        // toast could match an earlier one.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static long count(String path) {
        // Counts recorded requests whose path matches exactly, ignoring their bodies.
        return Backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void ordersAreListedByStateAndLoadMore() throws Exception {
        ShoppingOrderActivity screen = start(ShoppingOrderActivity.class, null);
        TabLayout tabs = screen.findViewById(R.id.shopping_order_tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("待付款", tabs.getTabAt(0).getText());
        assertEquals("售后中", tabs.getTabAt(3).getText());

        Fragment toPay = tab(screen, 0);
        // The to-pay tab asks for status "1", page 1, ten rows per page.
        sent("/api/order/userOrder", "\"status\":\"1\"", "\"pageIndex\":\"1\"", "\"pageSize\":\"10\"", "\"userId\":\"7\"");
        View first = row(toPay, 0);
        assertEquals("待付款", text(first, R.id.item_shopping_order_state));
        assertEquals("订单编号：SO20261201001", text(first, R.id.item_shopping_order_no));
        assertEquals("白色;L;", text(first, R.id.rl_layout_order_model_rule));
        assertEquals("合计：¥94.00", text(first, R.id.item_shopping_order_payment));
        // The second to-pay row holds more than one product, so it shows a count line in place of
        // a single-item layout.
        assertEquals("等2件商品", text(row(toPay, 1), R.id.ll_layout_order_model_item_num));

        Backend.clear();
        // Scrolling far past the end triggers the next page. Waiting for at least 20 items means
        // two pages of ten are shown.
        list(toPay.getView()).scrollBy(0, 100000);
        sent("/api/order/userOrder", "\"status\":\"1\"", "\"pageIndex\":\"2\"");
        waitFor(() -> list(toPay.getView()).getAdapter().getItemCount() >= 20);
        Backend.clear();
        // A refresh goes back to page 1 with the same status.
        list(toPay.getView()).refreshData();
        sent("/api/order/userOrder", "\"status\":\"1\"", "\"pageIndex\":\"1\"");

        Fragment afterSale = tab(screen, 3);
        // The after-sale tab uses its own endpoint, userAfterOrder, not userOrder with a status.
        assertHas(sent("/api/order/userAfterOrder").body, "\"pageIndex\":\"1\"");
        assertEquals("退款中", text(row(afterSale, 0), R.id.item_shopping_order_state));
        assertEquals("换货完成", text(row(afterSale, 2), R.id.item_shopping_order_state));
    }

    @Test
    public void rowsOpenTheScreenOfTheirStateOrAfterSaleKind() throws Exception {
        ShoppingOrderActivity screen = start(ShoppingOrderActivity.class, null);
        Fragment page = tab(screen, 2);
        row(page, 0).performClick();
        // Each target screen takes the order number in a different way: pending and finished rows
        // pass an "orderNo" extra, while the pickup row puts it in the "listWaitDetail" bundle.
        Intent pending = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderPendingPaymentDetailActivity.class.getName(), pending.getComponent().getClassName());
        assertEquals("SO20261201001", pending.getStringExtra("orderNo"));
        row(page, 2).performClick();
        Intent pickup = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShoppingOrderExtractDetailActivity.class.getName(), pickup.getComponent().getClassName());
        assertEquals("SO20261130003", pickup.getBundleExtra("listWaitDetail").getString("orderNo"));
        row(page, 4).performClick();
        Intent finished = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShoppingOrderFinishDetailActivity.class.getName(), finished.getComponent().getClassName());
        assertEquals("SO20261120005", finished.getStringExtra("orderNo"));

        Fragment afterSale = tab(screen, 3);
        // After-sale rows 0 to 2 open the refund, return and exchange details in that order. They
        // pass orderId 2011, 2021 and 2031, computed as 2011 + 10 × i.
        Class<?>[] kinds = {AfterSaleOrderDetailActivity.class, AfterSaleReturnOrderDetailActivity.class, ExchangeGoodsDetailTrueActivity.class};
        for (int i = 0; i < kinds.length; i++) {
            row(afterSale, i).performClick();
            Intent detail = shadowOf(screen).getNextStartedActivity();
            assertEquals(kinds[i].getName(), detail.getComponent().getClassName());
            assertEquals(String.valueOf(2011 + 10 * i), detail.getStringExtra("orderId"));
        }
    }

    @Test
    public void payingAsksForThePasswordEachTimeOrGoesToAlipay() throws Exception {
        ShoppingOrderActivity screen = start(ShoppingOrderActivity.class, null);
        Fragment toPay = tab(screen, 0);
        Backend.clear();
        row(toPay, 0).findViewById(R.id.item_shopping_order_model_status1).performClick();
        // The first row pays on platform "0" with its own pay number and ends in a failure toast,
        // without asking for a password.
        assertHas(sent("/api/order/dualPayment").body, "\"PayPlatform\":\"0\"", "\"payOrderNum\":\"PAY20261201001\"");
        waitForToast("支付失败");

        // Two wallet orders one after the other: each pays its own number.
        String[] walletOrders = {"PAY20261201002", "PAY20261118006"};
        for (int time = 0; time < 2; time++) {
            Backend.clear();
            ShadowToast.reset();
            // Rows 1 and 5 pay through the wallet. Running both checks that the second payment
            // asks for the password again and sends its own number from walletOrders.
            row(toPay, time == 0 ? 1 : 5).findViewById(R.id.item_shopping_order_model_status1).performClick();
            typePassword("12345");
            // A five-digit password is refused with a toast and sends nothing.
            assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
            assertTrue(Backend.requests().isEmpty());
            assertFalse(typePassword("123456").isShowing());
            // The checked password is sent as a fixed 32-character hex value, not as the typed
            // digits. The wallet payment on platform "3" follows it.
            assertHas(sent("/api/password/transactionPasswordCheck").body, "\"password\":\"E1DB6F0379E148A24BE84916D1457BD0\"");
            assertHas(sent("/api/order/dualPayment").body, "\"PayPlatform\":\"3\"", "\"payOrderNum\":\"" + walletOrders[time] + "\"");
            waitForToast("支付成功");
            // A successful payment reloads the to-pay list, again with status "1".
            assertHas(sent("/api/order/userOrder").body, "\"status\":\"1\"");
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPendingPaymentDetailActivity.class)
                .putExtra("orderId", "101").putExtra("orderNo", "SO20261201001");
        OrderPendingPaymentDetailActivity detail = start(OrderPendingPaymentDetailActivity.class, intent);
        PreferenceItem method = detail.findViewById(R.id.item_payment_order_loguser_pay);
        // The default method's title is loaded, so it is awaited before the method picker is
        // opened.
        waitFor(() -> "蛛网支付".equals(method.getTitle()));
        click(detail, R.id.item_payment_order_loguser_pay);
        Intent methods = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(RechargeStateActivity.class.getName(), methods.getComponent().getClassName());
        // The picker is opened for a result with position -1, type 1 and the order total.
        // Returning type 0, id 0 switches the title and the platform that is sent.
        assertEquals(-1, methods.getIntExtra("position", 0));
        assertEquals(1, methods.getIntExtra("type", 0));
        assertEquals("226.00", methods.getStringExtra("money"));
        shadowOf(detail).receiveResult(methods, Activity.RESULT_OK, new Intent().putExtra("type", 0).putExtra("id", 0));
        assertEquals("支付宝", method.getTitle());
        Backend.clear();
        ShadowToast.reset();
        click(detail, R.id.order_penging_payment_detail_paynes);
        // The pay number here comes from the detail's loaded data, not from the "SO20261201001"
        // extra.
        assertHas(sent("/api/order/dualPayment").body, "\"PayPlatform\":\"0\"", "\"payOrderNum\":\"PAY20261120005\"");
        assertTrue(sent("/api/order/dualPayment").secure);
        waitForToast("支付失败");
        // A failed payment leaves the detail open so the user can retry.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void thePendingDetailCountsDownAndCancels() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPendingPaymentDetailActivity.class)
                .putExtra("orderId", "101").putExtra("orderNo", "SO20261201001");
        // The controller is built directly instead of through start(), so the test can later
        // pause, stop and destroy this screen.
        ActivityController<OrderPendingPaymentDetailActivity> screen = Robolectric.buildActivity(OrderPendingPaymentDetailActivity.class, intent).setup();
        OrderPendingPaymentDetailActivity detail = screen.get();
        assertHas(sent("/api/order/orderInfo").body, "\"orderId\":\"SO20261201001\"");
        assertTrue(sent("/api/order/orderInfo").secure);
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_pending_payment_time).startsWith("剩余"));
        idle(1000); // the first tick shows 30分0秒 or 29分59秒, as the clock moved or not; a second later it is 29分
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_pending_payment_time).startsWith("剩余29分"));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_pending_payment_time).endsWith("自动关闭"));
        // The phone number is shown with its middle four digits masked.
        assertEquals("138****0001", text(detail.getWindow().getDecorView(), R.id.order_penging_payment_detail_phone));
        assertEquals("¥226.00", text(detail.getWindow().getDecorView(), R.id.order_detail_coupon_money2));

        Backend.clear();
        click(detail, R.id.order_penging_payment_detail_close);
        // Cancel sends the order number as orderId, then shows a toast and finishes.
        assertHas(sent("/api/order/cancelUserOrder").body, "\"orderId\":\"SO20261201001\"");
        assertTrue(sent("/api/order/cancelUserOrder").secure);
        waitForToast("订单已取消");
        assertTrue(detail.isFinishing());

        // Once closed, a payment finished on another screen no longer reaches it.
        screen.pause().stop().destroy();
        // The toast count is reset so that any toast from the success callback below would show up
        // as a nonzero count.
        ShadowToast.reset();
        PayListenerUtils.getInstance(detail).addSuccess();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void pickupIsConfirmedAndTheDetailsOfferAfterSaleAndReview() throws Exception {
        ShoppingOrderActivity screen = start(ShoppingOrderActivity.class, null);
        Fragment toPickUp = tab(screen, 1);
        View order = row(toPickUp, 2);
        // Row 2 of the pickup tab has the confirm-pickup action on its first button.
        assertEquals("确认提货", text(order, R.id.item_shopping_order_model_status1));
        Backend.clear();
        order.findViewById(R.id.item_shopping_order_model_status1).performClick();
        assertHas(sent("/api/order/confirmGoods").body, "\"orderId\":\"SO20261130003\"");
        waitForToast("提货成功");
        // After a successful pickup the list is reloaded with status "7".
        sent("/api/order/userOrder", "\"status\":\"7\"");

        row(toPickUp, 2).performClick();
        ShoppingOrderExtractDetailActivity pickup = start(ShoppingOrderExtractDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        assertHas(sent("/api/order/orderInfo").body, "\"orderId\":\"SO20261130003\"");
        assertTrue(sent("/api/order/orderInfo").secure);
        // The pickup detail requests orderInfo for the tapped order. The total and number it
        // displays come from that response, not from the intent's bundle.
        waitFor(() -> text(pickup.getWindow().getDecorView(), R.id.shopping_order_finish_detail_total_money_text_view).equals("¥226.00"));
        assertEquals("订单编号：SO20261120005", text(pickup.getWindow().getDecorView(), R.id.shopping_order_finish_detail_sn_text_view));

        row(toPickUp, 4).performClick();
        ShoppingOrderFinishDetailActivity finished = start(ShoppingOrderFinishDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        // The finished detail's buttons exist only once its item rows are built, so the wait
        // checks both that the view exists and that it is visible.
        waitFor(() -> finished.findViewById(R.id.item_shopping_order_detail_status2) != null
                && finished.findViewById(R.id.item_shopping_order_detail_status2).getVisibility() == View.VISIBLE);
        finished.findViewById(R.id.item_shopping_order_detail_status2).performClick();
        Intent review = shadowOf(finished).getNextStartedActivityForResult().intent;
        assertEquals(ShoppingOrderAddEvaluateActivity.class.getName(), review.getComponent().getClassName());
        // The review is opened with the item's id and price, and the after-sale screen with the
        // order number and quantity. Both are started for a result.
        assertEquals("1051", review.getStringExtra("orderId"));
        assertEquals("128.00", review.getStringExtra("price"));
        finished.findViewById(R.id.item_shopping_order_detail_status1).performClick();
        Intent afterSale = shadowOf(finished).getNextStartedActivityForResult().intent;
        assertEquals(ShoppingOrderApplyAfterSaleActivity.class.getName(), afterSale.getComponent().getClassName());
        assertEquals("SO20261120005", afterSale.getStringExtra("orderNo"));
        assertEquals("1", afterSale.getStringExtra("num"));

        Backend.clear();
        // Result code 1, which the review screen sets on success, makes the finished detail
        // request orderInfo again.
        shadowOf(finished).receiveResult(review, 1, null);
        assertHas(sent("/api/order/orderInfo").body, "\"orderId\":\"SO20261120005\"");
        assertTrue(sent("/api/order/orderInfo").secure);
    }

    @Test
    public void shippedOrdersRemindConfirmExtendAndShowLogistics() throws Exception {
        ShoppingOrderActivity screen = start(ShoppingOrderActivity.class, null);
        // The to-ship and shipped fragments are added over the activity's content instead of
        // through tabs, then awaited until their lists have rows.
        ShoppingOrderWaitFragment toShip = new ShoppingOrderWaitFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, toShip).commitNow();
        waitFor(() -> list(toShip.getView()).getChildCount() > 0);
        Backend.clear();
        row(toShip, 6).findViewById(R.id.item_shopping_order_model_status1).performClick();
        // The remind request identifies the order by its id, "107", not by its order number.
        assertHas(sent("/api/order/remindShip").body, "\"orderId\":\"107\"");
        waitForToast("提醒卖家发货消息已发送成功");

        ShoppingOrderAlreadyFragment shipped = new ShoppingOrderAlreadyFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shipped).commitNow();
        waitFor(() -> list(shipped.getView()).getChildCount() > 0);
        // Two shipped orders one after the other: each is confirmed and extended by its own number.
        View order = null;
        for (String orderNo : new String[]{"SO20261122009", "SO20261121010"}) {
            // The number ending in 9 picks row 8 and the other picks row 9, so each pass works on
            // its own shipped order.
            order = row(shipped, orderNo.endsWith("9") ? 8 : 9);
            assertEquals("已发货", text(order, R.id.item_shopping_order_state));
            assertTrue(order.findViewById(R.id.item_shopping_order_model_status2).isShown());
            Backend.clear();
            ShadowToast.reset();
            order.findViewById(R.id.item_shopping_order_model_status1).performClick();
            // Confirming receipt needs the wallet password, then sends confirmGoods with status
            // "3".
            typePassword("123456");
            assertHas(sent("/api/order/confirmGoods").body, "\"orderId\":\"" + orderNo + "\"", "\"status\":\"3\"");
            waitForToast("收货成功");

            order.findViewById(R.id.item_shopping_order_model_status2).performClick();
            // Extending the receipt time asks for confirmation in a hint dialog. Its yes button
            // sends delayOrderTime for the same order.
            ShadowDialog.getLatestDialog().findViewById(R.id.hint_dialog_yes).performClick();
            assertHas(sent("/api/order/delayOrderTime").body, "\"orderId\":\"" + orderNo + "\"");
            waitForToast("以延长收货");
        }

        // After the loop, order holds row 9's view, and its third button opens the logistics
        // detail. The started intent is launched to check that the detail screen builds.
        order.findViewById(R.id.item_shopping_order_model_status3).performClick();
        Intent logistics = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShoppingOrderLogisticsDetailActivity.class.getName(), logistics.getComponent().getClassName());
        assertNotNull(start(ShoppingOrderLogisticsDetailActivity.class, logistics).findViewById(R.id.tv_shopping_order_logistics_detail_see));
    }
}
