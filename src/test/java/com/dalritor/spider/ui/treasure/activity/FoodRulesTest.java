/*
 * Drives the food screens with a logged-in user: the reservation form's checks and party-size
 * counter, an empty comment on a post, the dish basket and its total, the bill after a coupon, and
 * the paged restaurant lists. Each test starts a screen from an Intent with extras, then acts on
 * its views or dialogs. It then checks the text shown, the next Intent started, or request bodies
 * recorded by Backend. Backend.clear() comes before a scroll so the request read afterwards is the
 * one that scroll caused.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import backend.Backend;

import static com.dalritor.spider.ui.treasure.activity.FoodJobsTest.*;
import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the food jobs rest on: the booking and comment checks, party sizes, the dish basket, the coupon, paging. */
public class FoodRulesTest extends AppTest {

    /**
     * Runs before every test so each screen finds a user id, token and phone number in shared
     * storage.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    @Test
    public void bookingAndCommentChecksStopBeforeSending() throws Exception {
        // Waiting on the private-room label holds every click until the store's details are on
        // screen.
        ImmediateReservationActivity booking = start(ImmediateReservationActivity.class, in(ImmediateReservationActivity.class).putExtra("id", "81").putExtra("privateRoom", 1));
        waitFor(() -> text(booking, R.id.tv_ipeoMind).equals("我要订包房(6人起订)"));
        // The checks fire in a fixed order (name, phone present, meal time, then phone format), so
        // each step fills only the field the last message asked for.
        refused(booking, R.id.tv_make_course, "请输入姓名");
        type(booking, R.id.et_name, "张三");
        refused(booking, R.id.tv_buy_course, "请输入电话号码");
        // This number is non-empty, which passes the phone-present check, but starts with 2, so it
        // is expected to fail only the later format check.
        type(booking, R.id.et_phone, "23800138000");
        refused(booking, R.id.tv_make_course, "请选择就餐时间");
        click(booking, R.id.ll_meal_time);
        Dialog times = ShadowDialog.getLatestDialog();
        // Confirming before a slot is picked is expected to give the slot message; a slot in row 2
        // is then picked and confirmed.
        times.findViewById(R.id.tv_determine).performClick();
        assertEquals("请选择预约时间段", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(rows(times.findViewById(R.id.recyclerView3), 3), 2, 0);
        times.findViewById(R.id.tv_determine).performClick();
        refused(booking, R.id.tv_make_course, "请输入正确的手机号码");

        CommercialCircleDetailActivity post = start(CommercialCircleDetailActivity.class, in(CommercialCircleDetailActivity.class).putExtra("id", 501));
        click(post, R.id.ll_comments);
        refused(post, R.id.tv_send_comments, "请输入评论内容");
        // None of the refused steps may have sent anything: neither the reservation nor the
        // comment endpoint appears among the recorded requests.
        assertFalse(Backend.requests().stream().anyMatch(r -> r.path.contains("restaurantReservation") || r.path.contains("storeDynamicComment")));
    }

    @Test
    public void partySizeStaysWithinOneToFifteenAndGatesThePrivateRoom() throws Exception {
        ImmediateReservationActivity booking = start(ImmediateReservationActivity.class, in(ImmediateReservationActivity.class).putExtra("id", "81").putExtra("privateRoom", 1));
        waitFor(() -> text(booking, R.id.tv_ipeoMind).equals("我要订包房(6人起订)"));
        Switch room = booking.findViewById(R.id.switch_view);
        // A minus leaves 1, the floor, and at 1 the private-room switch is disabled.
        click(booking, R.id.iv_minus);
        assertEquals("1", text(booking, R.id.tv_number_of_meals));
        assertFalse(room.isEnabled());
        // Five taps take 1 to 6, the "6人起订" minimum on the label, which enables the switch.
        for (int i = 0; i < 5; i++) {
            click(booking, R.id.iv_plus);
        }
        assertEquals("6", text(booking, R.id.tv_number_of_meals));
        assertTrue(room.isEnabled());
        room.setChecked(true);
        click(booking, R.id.ll_meal_time);
        Dialog times = ShadowDialog.getLatestDialog();
        tap(rows(times.findViewById(R.id.recyclerView2), 3), 1, 0);
        times.findViewById(R.id.tv_determine).performClick();
        assertEquals("2026年 12月18日 12:00 周五", text(booking, R.id.tv_select_tiem));
        // Dropping from 6 to 5 goes below the room's minimum, so the chosen time is cleared and
        // the switch unchecked.
        click(booking, R.id.iv_minus);
        assertEquals("", text(booking, R.id.tv_select_tiem));
        assertFalse(room.isChecked());
        // Ten taps take 5 to 15; one more tap at 15 is expected to be refused and the count to
        // stay 15.
        for (int i = 0; i < 10; i++) {
            click(booking, R.id.iv_plus);
        }
        refused(booking, R.id.iv_plus, "多少15人");
        assertEquals("15", text(booking, R.id.tv_number_of_meals));
    }

    @Test
    public void theBasketCountsAndSumsThePickedDishes() throws Exception {
        NumberOfMealsActivity dishes = start(NumberOfMealsActivity.class, in(NumberOfMealsActivity.class).putExtra("id", "81").putExtra("storeName", "川味小馆"));
        RecyclerView featured = rows(dishes.findViewById(R.id.recycler_view), 2);
        refused(dishes, R.id.tv_buy_course, "请选择您要点的菜品");
        tap(featured, 0, R.id.iv_plus);
        tap(featured, 0, R.id.iv_plus);
        RecyclerView hot = rows(dishes.findViewById(R.id.viewPager), 2);
        // The same dish sits in both lists: two taps on featured row 0 show as 2 on hot row 0.
        assertEquals("2", text(hot.findViewHolderForAdapterPosition(0).itemView, R.id.tv_number_of_meals));
        tap(hot, 1, R.id.iv_plus);
        click(dishes, R.id.tv_select_food);
        Dialog basket = ShadowDialog.getLatestDialog();
        assertEquals("合计：¥148.5", text(basket.getWindow().getDecorView(), R.id.tv_number_meals_total));
        RecyclerView picked = rows(basket.findViewById(R.id.xcl_number_meals), 2);
        tap(picked, 0, R.id.iv_minus);
        // 148.5 − 90.5 = 58 is the one unit the minus takes off; two kinds of dish still reach the
        // bill Intent, so the minus lowered a count of 2 rather than dropping the row.
        assertEquals("合计：¥90.5", text(basket.getWindow().getDecorView(), R.id.tv_number_meals_total));
        basket.findViewById(R.id.tv_number_meals_buy).performClick();
        Intent bill = next(dishes);
        assertEquals("川味小馆", bill.getStringExtra("storeName"));
        assertEquals(2, bill.getParcelableArrayListExtra("data").size());
    }

    @Test
    public void aCouponComesOffTheBillAfterTheStoreDiscountAndAnotherReplacesIt() throws Exception {
        NumberOfMealsActivity dishes = start(NumberOfMealsActivity.class, in(NumberOfMealsActivity.class).putExtra("id", "81").putExtra("storeName", "川味小馆"));
        tap(rows(dishes.findViewById(R.id.recycler_view), 2), 0, R.id.iv_plus);
        click(dishes, R.id.tv_buy_course);
        PayTheBillActivity pay = start(PayTheBillActivity.class, next(dishes));
        waitFor(() -> text(pay, R.id.stv_bill_total).equals("¥53.0"));
        SelectCouponsBean coupon = new SelectCouponsBean();
        coupon.setCouponsAunmot(3.0);
        coupon.setCouponsId("c9");
        EventBus.getDefault().post(coupon);
        assertEquals("-¥3.0", text(pay, R.id.tv_preferential));
        assertEquals("¥50.0", text(pay, R.id.stv_bill_total));
        // The discount line sums coupon and store discount: 8.0 − 3.0 leaves 5.0 from the store,
        // and 53.0 − 3.0 = 50.0.
        assertEquals("已优惠 ¥8.0", text(pay, R.id.tv_discount_amount));
        coupon.setCouponsAunmot(2.0);
        EventBus.getDefault().post(coupon);
        // The second amount replaces the first rather than stacking: 53.0 − 2.0 = 51.0 and 2.0 +
        // 5.0 = 7.0.
        assertEquals("¥51.0", text(pay, R.id.stv_bill_total));
        assertEquals("已优惠 ¥7.0", text(pay, R.id.tv_discount_amount));
    }

    @Test
    public void loadingMoreAppendsTheNextPage() throws Exception {
        RobFreshActivity fresh = start(RobFreshActivity.class, in(RobFreshActivity.class).putExtra("id", "4"));
        RecyclerView shops = rows(fresh.findViewById(R.id.xRecyclerContent), 3);
        // Cleared after the first page, so the request read next is the one the scroll sent.
        Backend.clear();
        scrollToEnd(shops);
        assertHas(sent("/api/noWorries/getFoodStoresList").body, "\"pageIndex\":\"2\"");
        waitFor(() -> shops.getAdapter().getItemCount() >= 5);

        // The stored location is expected to be copied into the search request as longitude and
        // latitude.
        HashMap<String, String> here = new HashMap<>();
        here.put("Longitude", "113.9");
        here.put("Latitude", "22.5");
        UtilFileDB.ADDDATA("rhtAmapLocation", here);
        DiningSearchListActivity found = start(DiningSearchListActivity.class, in(DiningSearchListActivity.class).putExtra("searchtext", "川"));
        RecyclerView restaurants = rows(found.findViewById(R.id.xRecyclerContent), 2);
        Backend.clear();
        scrollToEnd(restaurants);
        assertHas(sent("/api/food/selectStoreName").body, "\"storeName\":\"川\"", "\"currentPage\":\"2\"", "\"longitude\":\"113.9\"", "\"latitude\":\"22.5\"");
        waitFor(() -> restaurants.getAdapter().getItemCount() >= 4);
        // Row index 3 lies past the two rows waited for before the scroll, so it comes from the
        // appended page and opens with its own id, 82.
        tap(rows(restaurants, 4), 3, 0);
        assertEquals("82", next(found).getStringExtra("id"));
    }

    @Test
    public void aCuisineListAddsTheNextPageBelowTheFirst() throws Exception {
        DiningroomListActivity cuisine = start(DiningroomListActivity.class, in(DiningroomListActivity.class).putExtra("id", "61").putExtra("name", "川菜"));
        RecyclerView restaurants = rows(cuisine.findViewById(R.id.xRecyclerContent), 2);
        Backend.clear();
        scrollToEnd(restaurants);
        assertHas(sent("/api/food/dishesList").body, "\"currentPage\":\"2\"");
        waitFor(() -> restaurants.getAdapter().getItemCount() >= 4);
    }

    @Test
    public void aNewPartySizeAsksForTheMealTimeAgain() throws Exception {
        ImmediateReservationActivity booking = start(ImmediateReservationActivity.class, in(ImmediateReservationActivity.class).putExtra("id", "81").putExtra("privateRoom", 1));
        waitFor(() -> text(booking, R.id.tv_ipeoMind).equals("我要订包房(6人起订)"));
        type(booking, R.id.et_name, "张三");
        type(booking, R.id.et_phone, "13800138000");
        click(booking, R.id.ll_meal_time);
        Dialog times = ShadowDialog.getLatestDialog();
        tap(rows(times.findViewById(R.id.recyclerView2), 3), 0, 0);
        times.findViewById(R.id.tv_determine).performClick();
        // One more guest after a time was chosen clears it, so both buttons ask for the time again
        // and no reservation goes out.
        click(booking, R.id.iv_plus);
        refused(booking, R.id.tv_make_course, "请选择就餐时间");
        refused(booking, R.id.tv_buy_course, "请选择就餐时间");
        assertFalse(Backend.requests().stream().anyMatch(r -> r.path.contains("restaurantReservation")));
    }

    @Test
    public void deliveryChosenAgainSendsTheAddressShownAndThePayWayGetsTheBill() throws Exception {
        UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", "1");
        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
        NumberOfMealsActivity dishes = start(NumberOfMealsActivity.class, in(NumberOfMealsActivity.class).putExtra("id", "81").putExtra("storeName", "川味小馆"));
        tap(rows(dishes.findViewById(R.id.recycler_view), 2), 0, R.id.iv_plus);
        click(dishes, R.id.tv_buy_course);
        PayTheBillActivity pay = start(PayTheBillActivity.class, next(dishes));
        waitFor(() -> text(pay, R.id.stv_bill_total).equals("¥53.0"));
        // Delivery is picked, switched to eating in, then picked again; the address shown after
        // the second pick must be the one the order sends.
        click(pay, R.id.linear2);
        click(pay, R.id.tv_immediately_eat);
        click(pay, R.id.linear2);
        assertEquals("浙江省杭州市西湖区文三路 90 号", text(pay, R.id.shipping_address));
        click(pay, R.id.ll_select_pay_way);
        IntentForResult way = shadowOf(pay).getNextStartedActivityForResult();
        // The pay-way screen is started for a result with the bill total, 53.0, as its "money"
        // extra; the type 3 it returns is what orderToPay carries.
        assertEquals("53.0", way.intent.getStringExtra("money"));
        shadowOf(pay).receiveResult(way.intent, Activity.RESULT_OK, new Intent().putExtra("type", 3));
        click(pay, R.id.tv_confirm_payment);
        // Confirming the six-digit password sends orderToPay and then opens FoodOrderActivity.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.pay_dialog_edit_text)).setText("123456");
        password.findViewById(R.id.pay_dialog_yes).performClick();
        assertHas(sent("/api/noWorries/orderToPay").body, "\"type\":\"3\"", "\"distributionAddress\":\"浙江省杭州市西湖区文三路 90 号\"");
        started(pay, FoodOrderActivity.class);
    }
}
