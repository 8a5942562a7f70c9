/*
 * Tests the food orders screen, whose tab comes from the type extra: -1 for queue numbers, 1 for
 * seats, 2 for bookings and 3 for rob-fresh orders. It also tests the detail screens those rows
 * open. The tab helper starts the screen, and pay (also used by CourseOrdersTest) fills in and
 * confirms the showing PayDialog. Tests check the texts shown, which screen or toast a row tap
 * gives for the row's status, the request bodies, and the dialogs as ShadowDialog reports them.
 */
package com.dalritor.spider.ui.user.order.food;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderActivity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderBookingDetailTips1Activity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderBookingDetailTips2Activity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderDetailActivity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderShopDetailActivity;
import com.dalritor.spider.ui.user.order.shopping.dialog.PayDialog;
import com.dalritor.spider.ui.user.order.shopping.dialog.TakeOutDialog;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderEvaluateActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.user.order.MyOrderTest.logInUser;
import static com.dalritor.spider.ui.user.order.MyOrderTest.row;
import static com.dalritor.spider.ui.user.order.MyOrderTest.shown;
import static com.dalritor.spider.ui.user.order.MyOrderTest.tap;
import static com.dalritor.spider.ui.user.order.MyOrderTest.waitForText;
import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The food orders' four kinds (queue numbers, seats, bookings, rob-fresh) and their details. */
public class FoodOrdersTest extends AppTest {

    @Before
    public void logIn() {
        logInUser();
    }

    /**
     * Only the type extra picks which tab's list loads and which recycler view holds the rows.
     */
    private static FoodOrderActivity tab(int type) {
        return start(FoodOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), FoodOrderActivity.class).putExtra("type", type));
    }

    /** Types the password into the pay dialog now showing and confirms it. */
    public static void pay(String password) {
        // Fails before typing unless the newest dialog is a PayDialog and is showing, so a caller
        // must have tapped a pay button first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.pay_dialog_edit_text)).setText(password);
        // tap idles afterwards, so the password check request has been sent by the time the caller
        // looks.
        tap(dialog.findViewById(R.id.pay_dialog_yes));
    }

    @Test
    public void queueNumbersShowTheirWaitCodes() throws Exception {
        FoodOrderActivity orders = tab(-1);
        waitForText(orders, "A012");
        assertHas(shown(orders), "川味小馆|进行中|2026-12-16 11:20|约等待20分钟|4桌|A012|靠窗|", "粤港茶餐厅|已过号|");
        // The user id 7 in the body comes from logInUser, and status 1 with page 1 is the first
        // page of the queue list.
        assertHas(sent("/api/noWorries/order/linUpOrder").body, "\"status\":\"1\"", "\"currentPage\":\"1\"", "\"userId\":\"7\"");
    }

    @Test
    public void aSeatReservationOpensAndTakeAnswersWithADialog() throws Exception {
        FoodOrderActivity orders = tab(1);
        waitForText(orders, "还有3天");
        tap(row(orders, R.id.fragment_food_order_seat_recycler_view, 2, 0));
        // Row 2 is an expired reservation, so tapping it starts nothing.
        assertNull("an expired reservation opens nothing", shadowOf(orders).getNextStartedActivity());
        tap(row(orders, R.id.fragment_food_order_seat_recycler_view, 0, 0));
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals("301", opened.getStringExtra("orderId"));

        FoodOrderBookingDetailTips1Activity seat = start(FoodOrderBookingDetailTips1Activity.class, opened);
        waitForText(seat, "联系人：张三");
        // The seat detail asks with type 1; the booking detail below uses type 3 and the rob-fresh
        // detail uses type 4.
        assertHas(sent("/api/noWorries/order/bookingReservationOrder").body, "\"orderId\":\"301\"", "\"type\":\"1\"");
        click(seat, R.id.food_order_booking_detail_tips1_bottom_btn1_text_view);
        // The first bottom button sends updateOrderType. The TakeOutDialog only appears once the
        // answer comes back on a network thread, so the test polls for it.
        assertHas(sent("/api/noWorries/order/updateOrderType").body, "\"orderId\":\"301\"", "\"type\":\"1\"");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TakeOutDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnpaidBookingIsPaidFromTheListWithTheWallet() throws Exception {
        FoodOrderActivity orders = tab(2);
        waitForText(orders, "立即付款");
        tap(row(orders, R.id.fragment_food_order_booting_recycler_view, 0, R.id.item_foot_order_booking_evaluate_text_view));
        // A five-digit password is refused with a toast. The clear below drops anything recorded
        // so far, so the checks after it see only the six-digit attempt.
        pay("12345");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        Backend.clear();
        pay("123456");
        // The check request carries a 32-character hex digest, not the typed digits.
        assertHas(sent("/api/password/transactionPasswordCheck").body, "\"password\":\"E1DB6F0379E148A24BE84916D1457BD0\"");
        // Payment follows the password check and uses payMethod 3, the wallet, for row 0's order.
        assertHas(sent("/api/noWorries/orderToPay").body, "\"orderId\":\"501\"", "\"orderNum\":\"BOOK20261216001\"", "\"payMethod\":\"3\"");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // On success, the list reloads through its own query.
        sent("/api/noWorries/order/sinceLiftOrder");
        // No progress dialog is left showing after the payment.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("the progress dialog is hidden", shown instanceof EasyProgressDialog && shown.isShowing());
        }

        // Tapping the same row's button again shows the pay dialog again.
        tap(row(orders, R.id.fragment_food_order_booting_recycler_view, 0, R.id.item_foot_order_booking_evaluate_text_view));
        assertTrue("the pay dialog shows again", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBookingRowsButtonAndTapFollowItsTypeAndStatus() throws Exception {
        FoodOrderActivity orders = tab(2);
        waitForText(orders, "立即付款");
        int list = R.id.fragment_food_order_booting_recycler_view;
        // Row 1 is waiting to dine, so its action button is gone; row 2 can be rated.
        View button = row(orders, list, 1, R.id.item_foot_order_booking_evaluate_text_view);
        assertEquals("no button while waiting to dine", View.GONE, button.getVisibility());
        View rate = row(orders, list, 2, R.id.item_foot_order_booking_evaluate_text_view);
        assertEquals("评价", ((android.widget.TextView) rate).getText().toString());
        tap(rate);
        Intent rating = shadowOf(orders).getNextStartedActivity();
        // The rating button opens the shopping review screen with the row's order id.
        assertEquals(ShoppingOrderEvaluateActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("503", rating.getStringExtra("orderId"));

        tap(row(orders, list, 3, 0));
        // Row 3 is invalid: the tap gives a toast and starts nothing.
        assertEquals("已失效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(orders).getNextStartedActivity());
        tap(row(orders, list, 1, 0));
        Intent paid = shadowOf(orders).getNextStartedActivity();
        assertEquals(FoodOrderBookingDetailTips2Activity.class.getName(), paid.getComponent().getClassName());
        // A paid booking (row 1) opens the second tips screen with orderType 3; the unpaid row 0
        // opens the plain detail screen with its order number.
        assertEquals(3, paid.getIntExtra("orderType", 0));
        tap(row(orders, list, 0, 0));
        Intent unpaid = shadowOf(orders).getNextStartedActivity();
        assertEquals(FoodOrderDetailActivity.class.getName(), unpaid.getComponent().getClassName());
        assertEquals("BOOK20261216001", unpaid.getStringExtra("orderNum"));
    }

    @Test
    public void aPaidBookingShowsItsCodeAndConfirmingDineInReloadsTheList() throws Exception {
        FoodOrderActivity orders = tab(2);
        waitForText(orders, "立即付款");
        FoodOrderBookingDetailTips2Activity booking = start(FoodOrderBookingDetailTips2Activity.class,
                FoodOrderBookingDetailTips2Activity.newIntent(RuntimeEnvironment.getApplication(), 1, "502", "2", 3));
        waitForText(booking, "预约到店就餐时间：2026-12-18 12:00");
        assertHas(shown(booking), "水煮鱼|×1|58.00|", "订单编号：BOOK20261216001");
        // The code image is filled in once the detail answer is in.
        assertNotNull(((ImageView) booking.findViewById(R.id.food_order_booking_detail_tips2_qrcode_text_view)).getDrawable());
        // Clearing lets the updateOrderType check below match only this click.
        Backend.clear();
        click(booking, R.id.food_order_booking_detail_tips2_bottom_btn1_text_view);
        assertHas(sent("/api/noWorries/order/updateOrderType").body, "\"orderId\":\"502\"", "\"foodsType\":\"2\"");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TakeOutDialog);
        Dialog hours = ShadowDialog.getLatestDialog();
        // The dialog shows the restaurant's hours.
        assertHas(shown(hours.getWindow().getDecorView()), "餐厅营业时间：10:00-22:00");
        // The list screen, still open under the booking screen, reloads as well.
        sent("/api/noWorries/order/sinceLiftOrder");
        tap(hours.findViewById(R.id.takeout_dialog_sure));
        // Confirming the dialog finishes the booking screen.
        assertTrue(booking.isFinishing());
    }

    @Test
    public void anUnpaidBookingsDetailPaysWithTheWalletAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodOrderDetailActivity.class)
                .putExtra("orderId", "501").putExtra("orderNum", "BOOK20261216001");
        FoodOrderDetailActivity detail = start(FoodOrderDetailActivity.class, intent);
        // This screen writes the quantity as "x1", while the second tips screen writes "×1", so
        // each check uses its own screen's form.
        waitForText(detail, "水煮鱼|x1|¥58.00|");
        assertHas(shown(detail), "川味小馆|", "满100减10", "小计 ¥88.00");
        assertHas(sent("/api/noWorries/order/bookingReservationOrder").body, "\"orderId\":\"501\"", "\"type\":\"3\"");
        click(detail, R.id.tv_confirm_payment);
        pay("123456");
        assertHas(sent("/api/noWorries/orderToPay").body, "\"orderId\":\"501\"", "\"payMethod\":\"3\"");
        waitFor(detail::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void robFreshOrdersOpenTheirDetailWithCode() throws Exception {
        FoodOrderActivity orders = tab(3);
        waitForText(orders, "海鲜大排档");
        assertHas(shown(orders), "海鲜大排档|待使用|滨海路18号|截止日期：|2026-12-25|", "川味小馆|已失效|");
        // The invalid row 1 hides its bottom bar.
        assertEquals(View.GONE, row(orders, R.id.fragment_food_order_shop_recycler_view, 1, R.id.item_food_order_shop_bottom_linear_layout).getVisibility());
        tap(row(orders, R.id.fragment_food_order_shop_recycler_view, 0, 0));
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals("701", opened.getStringExtra("orderId"));

        FoodOrderShopDetailActivity detail = start(FoodOrderShopDetailActivity.class, opened);
        waitForText(detail, "截止日期：2026-12-25");
        assertHas(sent("/api/noWorries/order/bookingReservationOrder").body, "\"orderId\":\"701\"", "\"type\":\"4\"");
        // The rob-fresh detail draws a code image, like the booking one.
        assertNotNull(((ImageView) detail.findViewById(R.id.food_order_shop_detail_qrcode_image_view)).getDrawable());
        assertHas(shown(detail), "水煮鱼|¥58.00|");
    }
}
