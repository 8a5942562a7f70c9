/*
 * Drives the coupon list screen under Robolectric against the fake Backend in two ways: opened
 * from the drawer to browse, and opened from an order confirmation to pick a coupon. logIn runs
 * before each test and stores user 7 and token tok-7, so the screen's requests carry that user.
 * The tests use the static helpers of LoginTest: start builds a ready activity, sent waits for a
 * matching request, and click and idle run the main looper. The intents differ in what they pass
 * to newIntent. -1 with no store leads to the paged userConpon request, while 4 with store 21 and
 * total 219.0 leads to userConponList.
 */
package com.dalritor.spider.ui.user.order.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.activity.ConfirmAnOrderActivity;
import com.dalritor.spider.ui.user.coupon.CouponTest;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My three coupon kinds, and the coupon pick for an order that opens the same screen. */
public class TicketTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        // Before each test, user 7 with token tok-7 is marked as logged in, and
        // CouponTest.storeH5Addresses is run too, because the rules test below expects a stored H5
        // address for its link.
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        CouponTest.storeH5Addresses();
    }

    private static String text(Activity screen, int id) {
        // If the id names a view that is not a TextView, the cast fails; if the screen has no such
        // view, getText throws a NullPointerException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static MyTicketActivity fromTheDrawer() {
        // Mode -1 with null store and null total is the drawer's way in, and it produces the paged
        // list request checked in the first test.
        return start(MyTicketActivity.class, MyTicketActivity.newIntent(RuntimeEnvironment.getApplication(), -1, null, null));
    }

    @Test
    public void myCouponsShowTheThreeKindsAndTheRules() throws Exception {
        MyTicketActivity tickets = fromTheDrawer();
        // The first page is asked for as page 1 with 20 rows per page, for the stored user id 7.
        assertHas(sent("/api/user/coupon/userConpon").body, "\"pageSize\":\"20\"", "\"currentPage\":\"1\"", "\"userId\":\"7\"");
        // The list is filled asynchronously, so the first row's views exist only once the response
        // has been bound.
        waitFor(() -> tickets.findViewById(R.id.item_my_ticket_tips1_name_tv) != null);
        assertEquals("满100减10", text(tickets, R.id.item_my_ticket_tips1_name_tv));
        assertEquals("2026-12-31到期", text(tickets, R.id.item_my_ticket_tips1_date_tv));
        assertEquals("未使用", text(tickets, R.id.item_my_ticket_tips1_state_tv));

        // The third tab sends three requests: type 2 goes to one host, and types 1 and 0 go to a
        // second host. The second host's bodies are concatenated, so both types are found whatever
        // their order.
        click(tickets, R.id.my_ticket_title_tips3_text_view);
        waitFor(() -> Backend.requests().stream().anyMatch(r -> r.host.equals("client.coupon-app.example")));
        assertHas(Backend.requests().stream().filter(r -> r.host.equals("client.coupon-app.example")).findFirst().get().body, "\"type\":\"2\"");
        assertHas(Backend.requests().stream().filter(r -> r.host.equals("client.shop.example")).map(r -> r.body).reduce("", String::concat),
                "\"type\":\"1\"", "\"type\":\"0\"");
        waitFor(() -> tickets.findViewById(R.id.item_my_ticket_tips3_money_stv) != null);
        assertEquals("¥10.0", text(tickets, R.id.item_my_ticket_tips3_money_stv));

        // The title bar's right button opens the rules in the agreement web view, passing the
        // stored H5 coupon address as the url extra.
        tickets.findViewById(R.id.my_ticket_tool_view).findViewById(R.id.public_rht_right).performClick();
        Intent rules = shadowOf(tickets).getNextStartedActivity();
        assertEquals(AgeementWebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("http://h5.app.example/web/Coupon", rules.getStringExtra("url"));
    }

    private static void drag(View view, float... ys) {
        // Sends one touch gesture. The first y is a DOWN, the last an UP, and any between are
        // MOVEs. All share one down time, sit at x 100 and are 20 ms apart; a single y sends only
        // a DOWN. With 300, 200, 0, 0 the finger rises 300 pixels and rests, which is the upward
        // pull the test uses to ask for more.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, action, 100, ys[i], 0));
        }
    }

    @Test
    public void loadingMoreStopsAtTheLastPage() throws Exception {
        MyTicketActivity tickets = fromTheDrawer();
        waitFor(() -> tickets.findViewById(R.id.item_my_ticket_tips1_name_tv) != null);
        // Pending work settles before the request log is cleared, so any request seen afterwards
        // can only come from the drag.
        idle(500);
        Backend.clear();
        drag(tickets.findViewById(R.id.refreshLayout), 300, 200, 0, 0);
        idle(600);
        // The pull must end with the all-loaded toast and send no next-page request at all.
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests().isEmpty());
    }

    @Test
    public void leavingTheCouponPickBeforeTheCouponsArriveDoesNotCrash() throws Exception {
        // Mode 4 with store 21 and total 219.0 is the order's coupon pick; setup runs the screen
        // through resume, so its list request is already under way.
        ActivityController<MyTicketActivity> tickets = Robolectric.buildActivity(MyTicketActivity.class,
                MyTicketActivity.newIntent(RuntimeEnvironment.getApplication(), 4, "21", "219.0")).setup();
        // The screen is torn down before the request is even awaited, so the response can only
        // arrive after destroy.
        tickets.pause().stop().destroy();
        sent("/api/user/coupon/userConponList", "\"storeId\":\"21\"");
        idle(500);
        // The real sleep gives the backend time to answer, and the idles on each side run any
        // callbacks it posts to the main looper; an exception thrown there would fail the test.
        Thread.sleep(500);
        idle(500);
        assertTrue(tickets.get().isDestroyed());
    }

    @Test
    public void aCouponPickedForAnOrderLowersItsTotal() throws Exception {
        Intent order = new Intent(RuntimeEnvironment.getApplication(), ConfirmAnOrderActivity.class)
                .putExtra("store_id", 21).putExtra("courseId", 5).putExtra("courseName", "少儿美术启蒙")
                .putExtra("name", "李小明").putExtra("phone", "13800000001");
        ConfirmAnOrderActivity confirm = start(ConfirmAnOrderActivity.class, order);
        // The confirm screen shows 219.0 as its total once loaded, before any coupon is applied.
        waitFor(() -> text(confirm, R.id.tv_total_price).equals("合计：¥219.0"));
        click(confirm, R.id.item_payment_coupon_style);
        // The coupon row starts the list screen. Its intent is taken from the shadow and started
        // here, and the list request must carry store 21, total 219.0 and type 1.
        MyTicketActivity tickets = start(MyTicketActivity.class, shadowOf(confirm).getNextStartedActivity());
        sent("/api/user/coupon/userConponList", "\"storeId\":\"21\"", "\"totalMoney\":\"219.0\"", "\"type\":\"1\"");
        ZRecyclerContentLayout list = tickets.findViewById(R.id.my_ticket_tips1_xcl);
        waitFor(() -> list.getRecyclerView().getLayoutManager().findViewByPosition(0) != null);
        // Picking the first coupon must finish the list; the short idle delivers the result, and
        // the confirm total drops by 10, from 219.0 to 209.0.
        list.getRecyclerView().getLayoutManager().findViewByPosition(0).performClick();
        idle(10);
        assertTrue(tickets.isFinishing());
        assertEquals("合计：¥209.0", text(confirm, R.id.tv_total_price));
    }
}
