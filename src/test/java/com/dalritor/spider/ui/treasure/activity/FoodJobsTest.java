/*
 * Covers the food screens with one step pattern: start a screen from an intent, wait for its list
 * rows, tap a row or a button in a row, and take the next started intent to start the following
 * screen. The static helpers find the first RecyclerView under a view, lay it out at a fixed size
 * so holders exist for the positions tapped, click a row or a child of it, read text, force a
 * scroll to the end, and wait for the next started activity. Request bodies recorded by Backend
 * are matched field by field. Backend.clear marks the point after which a request must have been
 * sent anew.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderActivity;
import com.dalritor.spider.ui.user.personal.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Restaurants and queue numbers, booking and pre-ordering, rob fresh, all dishes, the merchant circle. */
public class FoodJobsTest extends AppTest {

    /**
     * Runs before each test; the last test also calls it midway to put the user back after the
     * like tap sends it to login.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    public static Intent in(Class<?> screen) {
        // Only sets the target class; callers chain putExtra for each screen's inputs.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Depth-first search: returns the view itself if it is a RecyclerView, else the first one
     * among its descendants in child order, or null when there is none.
     */
    public static RecyclerView list(View in) {
        if (in instanceof RecyclerView) {
            return (RecyclerView) in;
        }
        // The ViewGroup test sits in the loop condition, so a plain view skips the loop and falls
        // through to null.
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) in).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the list holds the rows (header and footer rows included), then lays it out as a screen would. */
    public static RecyclerView rows(View in, int count) throws Exception {
        RecyclerView rv = list(in);
        // If list found nothing, rv is null and the wait throws. The count is the adapter's, so
        // header and footer rows count toward it.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= count);
        // An exact 540 by 4000 size lays out every row of a short list, so
        // findViewHolderForAdapterPosition returns a holder instead of null for the positions
        // tapped.
        rv.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 540, 4000);
        return rv;
    }

    public static void tap(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // this line then throws; rows must run first.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle(100);
    }

    public static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        // Searches from the decor view, so any view in the activity's window is found.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Scrolls a short list to its end, as a user pulling up does: the next page is asked for. */
    public static void scrollToEnd(RecyclerView rv) {
        // Shrinking the height to 120 makes the rows overflow, and a 5000-pixel scroll then
        // reaches the last row, which starts loading the next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 540, 120);
        rv.scrollBy(0, 5000);
        idle(100);
    }

    public static Intent next(Activity from) throws Exception {
        // peek leaves the intent queued while waiting, and getNextStartedActivity then removes it,
        // so the next call sees the intent started after it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void aCuisineRestaurantGivesAQueueNumberAndAReminder() throws Exception {
        DiningroomListActivity cuisine = start(DiningroomListActivity.class, in(DiningroomListActivity.class).putExtra("id", "61").putExtra("name", "川菜"));
        assertHas(sent("/api/food/dishesList").body, "\"id\":\"61\"");
        // Adapter position 1 with id 0 clicks the whole row, whose restaurant id is 85.
        tap(rows(cuisine.findViewById(R.id.xRecyclerContent), 2), 1, 0);
        Intent detail = next(cuisine);
        assertEquals("85", detail.getStringExtra("id"));

        RestaurantDetailActivity restaurant = start(RestaurantDetailActivity.class, detail);
        assertHas(sent("/api/food/lineUpDetail").body, "\"storeId\":\"85\"");
        waitFor(() -> text(restaurant, R.id.tv_restaurant_name).equals("川味小馆"));
        click(restaurant, R.id.tv_Take_no);
        Dialog sizes = ShadowDialog.getLatestDialog();
        // Confirming before a party size is picked is refused with a toast.
        sizes.findViewById(R.id.tv_buy_now).performClick();
        assertEquals("请选择就餐人数", ShadowToast.getTextOfLatestToast());
        // The party size sent is position plus one: position 2 sends number 3 here, and position 1
        // sends number 2 in the queue test.
        tap(rows(sizes.findViewById(R.id.recyclerView), 6), 2, 0);
        sizes.findViewById(R.id.tv_buy_now).performClick();
        assertHas(sent("/api/food/sendLineUp").body, "\"storeId\":\"85\"", "\"number\":\"3\"");
        Intent orders = next(restaurant);
        assertEquals(FoodOrderActivity.class.getName(), orders.getComponent().getClassName());
        // After taking a number the order screen opens with type 0; paying pre-ordered dishes
        // opens it with type 2.
        assertEquals(0, orders.getIntExtra("type", -1));
        assertEquals("取号成功", ShadowToast.getTextOfLatestToast());

        click(restaurant, R.id.tv_cancle_appointment);
        assertHas(sent("/api/food/callNotice").body, "\"storeId\":\"85\"", "\"status\":\"1\"");
        // The reminder's toast is awaited rather than read at once, so it may appear some time
        // after the click.
        waitFor(() -> "提醒设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theQueueListTakesANumberFromARow() throws Exception {
        LineUpToDinnerActivity queue = start(LineUpToDinnerActivity.class, in(LineUpToDinnerActivity.class).putExtra("buildId", "1").putExtra("id", "2"));
        assertHas(sent("/api/food/lineUp").body, "\"buildId\":\"1\"", "\"smallColumId\":\"2\"");
        RecyclerView rows = rows(queue.findViewById(R.id.xRecyclerContent), 2);
        // The second row's button shows that store is not giving out numbers; only the first row,
        // store 81, is tapped.
        assertEquals("暂停取号", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_Take_no));
        tap(rows, 0, R.id.tv_Take_no);
        Dialog sizes = ShadowDialog.getLatestDialog();
        tap(rows(sizes.findViewById(R.id.recyclerView), 6), 1, 0);
        sizes.findViewById(R.id.tv_buy_now).performClick();
        assertHas(sent("/api/food/sendLineUp").body, "\"storeId\":\"81\"", "\"number\":\"2\"");
        assertEquals(0, next(queue).getIntExtra("type", -1));
    }

    @Test
    public void aCookedMealShopBooksATableForTheTimeChosen() throws Exception {
        EatCookedMealActivity shops = start(EatCookedMealActivity.class, in(EatCookedMealActivity.class).putExtra("id", "1"));
        // bannerType 1 and the seriesId taken from the id extra; the rob fresh list sends
        // bannerType 2 to the same path.
        assertHas(sent("/api/noWorries/getFoodStoresList").body, "\"bannerType\":\"1\"", "\"seriesId\":\"1\"");
        tap(rows(shops.findViewById(R.id.xrecyclerView), 3), 1, 0);
        RestaurantDetailActivity restaurant = start(RestaurantDetailActivity.class, next(shops));
        waitFor(() -> text(restaurant, R.id.tv_restaurant_name).length() > 0);
        click(restaurant, R.id.tv_appointment);
        ImmediateReservationActivity booking = start(ImmediateReservationActivity.class, next(restaurant));
        assertHas(sent("/api/noWorries/getBookingDetails").body, "\"storeId\":\"81\"");
        waitFor(() -> text(booking, R.id.tv_ipeoMind).equals("我要订包房(6人起订)"));

        // Two taps on plus give eatNum 3, so the party count starts at one.
        click(booking, R.id.iv_plus);
        click(booking, R.id.iv_plus);
        type(booking, R.id.et_name, "张三");
        type(booking, R.id.et_phone, "13800138000");
        // Choosing madam is sent as sex 2.
        click(booking, R.id.tv_madam);
        click(booking, R.id.ll_meal_time);
        Dialog times = ShadowDialog.getLatestDialog();
        // The first slot of the time list is picked, then confirmed with the determine button.
        tap(rows(times.findViewById(R.id.recyclerView2), 3), 0, 0);
        times.findViewById(R.id.tv_determine).performClick();
        assertEquals("2026年 12月18日 11:30 周五", text(booking, R.id.tv_select_tiem));
        click(booking, R.id.tv_make_course);
        // The slot's wall-clock time is read at GMT+8 and sent as epoch milliseconds, so the
        // expected value is worked out the same way here.
        long at = ZonedDateTime.of(2026, 12, 18, 11, 30, 0, 0, ZoneId.of("GMT+8")).toInstant().toEpochMilli();
        assertHas(sent("/api/noWorries/restaurantReservation").body, "\"storeId\":\"81\"", "\"eatNum\":\"3\"", "\"sex\":\"2\"",
                "\"userName\":\"张三\"", "\"phone\":\"13800138000\"", "\"roomStatus\":\"0\"", "\"subscribeEatTime\":\"" + at + "\"");
        // After booking, a dialog with a cancel button appears; tapping cancel finishes the
        // booking screen.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        assertTrue(booking.isFinishing());
    }

    @Test
    public void preOrderedDishesArePaidWithTheStoreDiscount() throws Exception {
        UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", "1");
        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
        // The booking details arrive as extras and come back in the pay request, as eatNum 3
        // shows.
        NumberOfMealsActivity dishes = start(NumberOfMealsActivity.class, in(NumberOfMealsActivity.class).putExtra("id", "81").putExtra("storeName", "川味小馆")
                .putExtra("timeStamp", "1766028600000").putExtra("userName", "张三").putExtra("remarks", "").putExtra("room", "0")
                .putExtra("tvNumber", "3").putExtra("sirOrmadam", "2").putExtra("phone", "13800138000"));
        assertHas(sent("/api/noWorries/getFeaturesList").body, "\"storeId\":\"81\"", "\"foodType\":\"\"");
        RecyclerView featured = rows(dishes.findViewById(R.id.recycler_view), 2);
        // Two plus taps on the first featured dish and one on the second row of the view pager's
        // list make two distinct dishes, so the bill carries two entries.
        tap(featured, 0, R.id.iv_plus);
        tap(featured, 0, R.id.iv_plus);
        tap(rows(dishes.findViewById(R.id.viewPager), 2), 1, R.id.iv_plus);
        click(dishes, R.id.tv_buy_course);
        Intent bill = next(dishes);
        assertEquals(2, bill.getParcelableArrayListExtra("data").size());

        PayTheBillActivity pay = start(PayTheBillActivity.class, bill);
        // The bill totals 148.5; the store offer takes off 5, so 143.5 is shown and later sent as
        // actualTotal, with 5.0 as disTotal and the offer's id 31.
        assertHas(sent("/api/noWorries/getSotreActivity").body, "\"storeId\":\"81\"", "\"orderTotal\":\"148.5\"");
        waitFor(() -> text(pay, R.id.stv_bill_total).equals("¥143.5"));
        assertEquals("川味小馆", text(pay, R.id.tv_store_name));
        assertEquals("满50减5", text(pay, R.id.tv_content));
        click(pay, R.id.linear2);
        assertEquals("浙江省杭州市西湖区文三路 90 号", text(pay, R.id.shipping_address));
        click(pay, R.id.ll_select_pay_way);
        IntentForResult way = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals(RechargeStateActivity.class.getName(), way.intent.getComponent().getClassName());
        // The pay-way screen's answer is fed back as a result; type 3 shows as the chosen way and
        // becomes payMethod 3 in the order request.
        shadowOf(pay).receiveResult(way.intent, Activity.RESULT_OK, new Intent().putExtra("type", 3));
        assertEquals("蛛网支付", text(pay, R.id.tv_select_pay));

        click(pay, R.id.tv_confirm_payment);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.pay_dialog_edit_text)).setText("123456");
        password.findViewById(R.id.pay_dialog_yes).performClick();
        // The password check must carry this exact value, not the typed digits.
        assertHas(sent("/api/password/transactionPasswordCheck").body, "\"password\":\"E1DB6F0379E148A24BE84916D1457BD0\"");
        // The dishes are nested as a JSON string inside the body, so their quotes appear escaped
        // in the expected fragments.
        assertHas(sent("/api/noWorries/orderToPay").body, "\"storeId\":\"81\"", "\"type\":\"3\"", "\"payMethod\":\"3\"",
                "\"orderTotal\":\"148.5\"", "\"actualTotal\":\"143.5\"", "\"disTotal\":\"5.0\"", "\"storeActivityId\":\"31\"",
                "\"distributionAddress\":\"浙江省杭州市西湖区文三路 90 号\"", "\"eatNum\":\"3\"", "\\\"foodName\\\":\\\"水煮鱼\\\"", "\\\"foodNum\\\":\\\"2\\\"");
        assertEquals(2, started(pay, FoodOrderActivity.class).intent.getIntExtra("type", -1));
    }

    @Test
    public void robbingFreshDishesShowsTheShopsAnswer() throws Exception {
        RobFreshActivity shops = start(RobFreshActivity.class, in(RobFreshActivity.class).putExtra("id", "4"));
        assertHas(sent("/api/noWorries/getFoodStoresList").body, "\"bannerType\":\"2\"", "\"seriesId\":\"4\"");
        RecyclerView rows = rows(shops.findViewById(R.id.xRecyclerContent), 3);
        // The third row's rob button is disabled, so only row 1 is tapped.
        assertFalse(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_eat_food).isEnabled());
        tap(rows, 1, R.id.tv_eat_food);
        // Robbing from the list sends an empty dishesJson; the detail screen below sends dish
        // names.
        assertHas(sent("/api/noWorries/freshNewDishRob").body, "\"storeId\":\"81\"", "\"dishesJson\":\"\"");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("抢鲜成功，请按时到店", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));

        // Tapping the row itself, id 0, opens the detail for a result with that row's store_id.
        tap(rows, 1, 0);
        IntentForResult detail = shadowOf(shops).getNextStartedActivityForResult();
        assertEquals("81", detail.intent.getStringExtra("store_id"));
        RobFreshDetailActivity fresh = start(RobFreshDetailActivity.class, detail.intent);
        waitFor(() -> text(fresh, R.id.spv_number).equals("剩余 5 个名额"));
        // Cleared so the rob request checked next comes from the detail screen, not from the list.
        Backend.clear();
        click(fresh, R.id.tv_rob_food);
        assertHas(sent("/api/noWorries/freshNewDishRob").body, "\"storeId\":\"81\"", "藤椒鸡", "冒菜");
    }

    @Test
    public void allDishesOfAStoreLoadPageAfterPage() throws Exception {
        SelectAllFoodActivity all = start(SelectAllFoodActivity.class, in(SelectAllFoodActivity.class).putExtra("store_id", "81"));
        assertHas(sent("/api/food/storeFood").body, "\"storeId\":\"81\"", "\"currentPage\":\"1\"");
        RecyclerView rows = rows(all.findViewById(R.id.xRecyclerContent), 2);
        assertEquals("水煮鱼", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_dish_name));
        assertEquals("¥32.5", text(rows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_dish_price));
        Backend.clear();
        scrollToEnd(rows);
        // Scrolling to the end asks for page 2; the list then grows to at least 4 items, so the
        // new page is added after the first.
        assertHas(sent("/api/food/storeFood").body, "\"currentPage\":\"2\"");
        waitFor(() -> rows.getAdapter().getItemCount() >= 4);
    }

    @Test
    public void aCirclePostIsLikedAndCommented() throws Exception {
        CommercialCircleActivity circle = start(CommercialCircleActivity.class, in(CommercialCircleActivity.class).putExtra("id", "3"));
        assertHas(sent("/api/food/storeNews").body, "\"smallColumId\":\"3\"");
        tap(rows(circle.findViewById(R.id.xrecyclerView), 2), 0, 0);
        Intent post = next(circle);
        // The post id is an int extra, unlike the string ids the other screens use.
        assertEquals(501, post.getIntExtra("id", -1));

        CommercialCircleDetailActivity detail = start(CommercialCircleDetailActivity.class, post);
        assertHas(sent("/api/food/storeDynamicDetail").body, "\"dynamicId\":\"501\"");
        waitFor(() -> text(detail, R.id.tv_praise_num).equals("赞12"));
        click(detail, R.id.ll_praise);
        // userId 7 is the one logIn stored.
        assertHas(sent("/api/food/storeDynamicLike").body, "\"dynamicId\":\"501\"", "\"userId\":\"7\"");
        click(detail, R.id.ll_comments);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_click_show).getVisibility());
        type(detail, R.id.et_input_comments, "周末见");
        // Cleared before sending, so the detail reload checked after the comment must be a new
        // request.
        Backend.clear();
        click(detail, R.id.tv_send_comments);
        assertHas(sent("/api/food/storeDynamicComment").body, "\"dynamicId\":\"501\"", "\"comment\":\"周末见\"");
        sent("/api/food/storeDynamicDetail");
        // Sending a comment hides the input area again.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_click_show).getVisibility());
    }

    @Test
    public void aCirclePostReloadsOnceTheUserHasLoggedInToLikeIt() throws Exception {
        // After this call the like tap starts LoginActivity instead of sending a like.
        UtilFileDB.showStatusRmlsDeleteData();
        CommercialCircleDetailActivity detail = start(CommercialCircleDetailActivity.class, in(CommercialCircleDetailActivity.class).putExtra("id", 501));
        waitFor(() -> text(detail, R.id.tv_praise_num).equals("赞12"));
        click(detail, R.id.ll_praise);
        IntentForResult login = started(detail, LoginActivity.class);
        logIn();
        Backend.clear();
        // Returning result code 1 from login makes the screen load the post again, now with the
        // restored userId 7.
        shadowOf(detail).receiveResult(login.intent, 1, null);
        assertHas(sent("/api/food/storeDynamicDetail").body, "\"dynamicId\":\"501\"", "\"userId\":\"7\"");
        waitFor(() -> text(detail, R.id.tv_praise_num).equals("赞12"));
    }
}
