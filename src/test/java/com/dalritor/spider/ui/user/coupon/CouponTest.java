/*
 * Checks the two coupon pickers against the requests recorded by the test backend, starting each
 * with the same checkout extras and then tapping list rows. The store picker hands its pick back
 * as an activity result with code 1. The platform picker posts a SelectCouponsBean on the default
 * EventBus, which an Order instance records. Before each test, a user id, a token and the H5
 * address record are stored, and the rules button builds its page address from that record.
 */
package com.dalritor.spider.ui.user.coupon;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a coupon at checkout, one store's or a platform/shop one; the coupon rules page. */
public class CouponTest extends AppTest {

    /** Keeps the H5 addresses as the home screen does after loading them. */
    public static void storeH5Addresses() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root; otherwise Files.readAllBytes throws and every test fails in setup.
        String h5 = new String(Files.readAllBytes(Paths.get("stubs/server/data/agreetment/h5.json")), StandardCharsets.UTF_8);
        // The rules test below expects an address built from this parsed record, so it has to be
        // stored before any coupon screen starts.
        UtilFileDB.ADDDATA("agreementInfoh5", JSON.parseObject(h5, AgreementInfo.class));
    }

    @Before
    public void logIn() throws Exception {
        // These two shared keys let the screens act for user 7; the other order tests store the
        // same id and token.
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        storeH5Addresses();
    }

    /** What BuyNow and Purchase hand the coupon screens. */
    private static Intent checkout(Class<?> screen) {
        // The ids extra ends in a comma, but the first test expects "7,9" in the request, so the
        // screen sends it without the trailing comma.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("totalMoney", "120.0").putExtra("stroId", "12").putExtra("ids", "7,9,");
    }

    private static void tapRow(RecyclerView list, int row) throws Exception {
        // findViewByPosition returns null until the row has been laid out, so clicking at once
        // could throw NullPointerException; waitFor polls until the row exists.
        waitFor(() -> list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(row) != null);
        list.getLayoutManager().findViewByPosition(row).performClick();
        // Lets the main looper run whatever the click posted before the test checks whether the
        // screen is finishing.
        idle(10);
    }

    @Test
    public void aStoreCouponIsPickedAndReturnedOnlyWhenUsable() throws Exception {
        CouponDenActivity coupons = start(CouponDenActivity.class, checkout(CouponDenActivity.class));
        // The request carries type 1, the store id 12, the cleaned ids, the total of 120.0 and
        // page 1; assertHas only needs each fragment to appear somewhere in the body.
        assertHas(sent("/api/user/coupon/userConponList").body, "\"type\":\"1\"", "\"storeId\":\"12\"", "\"ids\":\"7,9\"",
                "\"totalMoney\":\"120.0\"", "\"currentPage\":\"1\"");
        RecyclerView list = coupons.findViewById(R.id.recycler_view_message);
        // The coupon in row 2 is not usable for this total, so tapping it keeps the screen open;
        // row 0 is usable, so tapping it closes the screen with a result.
        tapRow(list, 2);
        assertFalse(coupons.isFinishing());
        tapRow(list, 0);
        assertTrue(coupons.isFinishing());
        // The result code is 1, not Activity.RESULT_OK (which is -1), so a caller that checks for
        // RESULT_OK would not see this pick.
        assertEquals(1, shadowOf(coupons).getResultCode());
        Intent picked = shadowOf(coupons).getResultIntent();
        assertEquals("满100减10", picked.getStringExtra("content"));
        // The money extra is a double and is compared with a delta of 0, so it must be exactly
        // 10.0.
        assertEquals(10.0, picked.getDoubleExtra("money", 0), 0);
        assertEquals("501", picked.getStringExtra("couponId"));
    }

    @Test
    public void theRulesButtonOpensTheCouponRulesPage() {
        CouponDenActivity coupons = start(CouponDenActivity.class, checkout(CouponDenActivity.class));
        click(coupons, R.id.public_rht_right);
        Intent rules = shadowOf(coupons).getNextStartedActivity();
        assertEquals(AgeementWebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("优惠卷规则", rules.getStringExtra("title"));
        // This address is the H5 base from h5.json followed by the Coupon page path; it changes if
        // that file changes.
        assertEquals("http://h5.app.example/web/Coupon", rules.getStringExtra("url"));
    }

    public static class Order {
        SelectCouponsBean coupon;

        @Subscribe
        public void Event(SelectCouponsBean bean) {
            coupon = bean;
        }
    }

    @Test
    public void aPlatformCouponPickedReachesTheOrder() throws Exception {
        Order order = new Order();
        // The subscriber is registered before the screen starts so it cannot miss the post. The
        // finally block unregisters it, because the default bus is static and outlives this test.
        EventBus.getDefault().register(order);
        try {
            CouponMultipleActivity coupons = start(CouponMultipleActivity.class, checkout(CouponMultipleActivity.class));
            assertHas(sent("/api/user/coupon/userConponList").body, "\"storeId\":\"12\"", "\"totalMoney\":\"120.0\"");
            // Page 0 of the ViewPager is the first tab, and its list has the same id as the store
            // picker's list.
            RecyclerView spider = ((android.view.ViewGroup) ((android.support.v4.view.ViewPager) coupons.findViewById(R.id.vp_ticket))
                    .getChildAt(0)).findViewById(R.id.recycler_view_message);
            tapRow(spider, 1);
            assertTrue(coupons.isFinishing());
            // A pick here finishes the screen and reaches Order through the bus; no result intent
            // is involved.
            assertEquals(30.0, order.coupon.getCouponsAunmot(), 0);
            assertEquals("502", order.coupon.getCouponsId());
            assertEquals("满200减30", order.coupon.getContent());
        } finally {
            EventBus.getDefault().unregister(order);
        }
    }
}
