/*
 * Walks the parenting flow screen by screen: each step starts one activity, lets it act, takes the
 * intent it started, and starts the next activity from that intent, so extras travel as they would
 * in the app. openFirstCourse shares the path from the store list to a course detail, and the
 * booking and buying tests go on from there. Requests are checked through their recorded bodies.
 * Form checks are tested by blanking or shortening a field and expecting a refusal message before
 * the valid value is typed. Login keys are written to shared data before every test.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.bean.ConfirmAnOrder;
import com.dalritor.spider.ui.treasure.bean.ParentingShopsDetailBean;
import com.dalritor.spider.ui.treasure.bean.SelectCouponsBean;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parenting stores, their courses, the course detail, booking a trial lesson, buying a course and paying. */
public class CoursesTest extends AppTest {

    /**
     * Runs before each test, so every screen finds these keys already set.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800000001");
        UtilFileDB.ADDSHAREDDATA("rhtspiderbindbanktype", "1");
        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the screen has no such view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView list, int row) throws Exception {
        // row is zero-based, so row 0 needs at least one child; only children attached to the list
        // count, not adapter items.
        waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        idle(10);
    }

    /** From the stores list to the detail of the store's first course, each screen started as its caller starts it. */
    private static CourseDetailActivity openFirstCourse() throws Exception {
        // Started with a null intent, so the store list uses its defaults; the request shows
        // buildId 1 and the first page.
        ParentingActivity stores = start(ParentingActivity.class, null);
        assertHas(sent("/api/parent/getBuildStoreDetail").body, "\"buildId\":\"1\"", "\"PageIndex\":\"1\"");
        // The store list sits inside an XRecyclerContentLayout, so its inner RecyclerView is
        // fetched before tapping.
        tapRow(((cn.droidlover.xrecyclerview.XRecyclerContentLayout) stores.findViewById(R.id.xRecyclerContent)).getRecyclerView(), 0);
        IntentForResult store = started(stores, ParentingShopsDetailActivity.class);
        // The first store row carries store_id 21, which every later request in the chain repeats.
        assertEquals("21", store.intent.getStringExtra("store_id"));

        ParentingShopsDetailActivity courses = start(ParentingShopsDetailActivity.class, store.intent);
        assertEquals("小画家美术中心", text(courses, R.id.tv_shop_name));
        assertHas(sent("/api/parent/getCourseList").body, "\"storeId\":\"21\"", "\"buildId\":\"1\"");
        tapRow(courses.findViewById(R.id.recyclerView), 0);
        IntentForResult course = started(courses, CourseDetailActivity.class);
        // The course detail starts from the intent the course list built, so the course and store
        // ids reach it unchanged.
        return start(CourseDetailActivity.class, course.intent);
    }

    @Test
    public void bookingATrialLessonFromTheCourseDetail() throws Exception {
        CourseDetailActivity detail = openFirstCourse();
        // All three ids come from the chain in openFirstCourse: build 1 and store 21 from the
        // lists, course 5 from the first course row.
        assertHas(sent("/api/parent/CourseDetail").body, "\"buildId\":\"1\"", "\"storeId\":\"21\"", "\"courseId\":\"5\"");
        waitFor(() -> text(detail, R.id.tv_teacher_name).equals("讲师：王老师"));
        assertEquals("¥219", text(detail, R.id.tv_course_price));

        click(detail, R.id.tv_make_course);
        IntentForResult booking = started(detail, MakeAppointmentCourseActivity.class);
        MakeAppointmentCourseActivity book = start(MakeAppointmentCourseActivity.class, booking.intent);
        assertHas(sent("/api/parent/SubscirbeSelector").body, "\"storeId\":\"21\"", "\"courseId\":\"5\"");
        waitFor(() -> text(book, R.id.stv_course_time).equals("2026-12-19 09:00"));

        // Each required field is blanked and must be refused with its own message before its valid
        // value is typed, so each check is tested on its own.
        type(book, R.id.et_name, "");
        refused(book, R.id.tv_make_course, "请输入预约人姓名");
        type(book, R.id.et_name, "李小明");
        type(book, R.id.et_phone, "");
        refused(book, R.id.tv_make_course, "请输入电话号码");
        type(book, R.id.et_phone, "13800000001");
        click(book, R.id.tv_make_course);
        assertHas(sent("/api/parent/subscribe").body, "\"storeId\":\"21\"", "\"courseId\":\"5\"", "\"userName\":\"李小明\"",
                "\"subscribeTime\":\"2026-12-19 09:00\"", "\"phone\":\"13800000001\"");
        IntentForResult result = started(book, BuyCourseResultActivity.class);
        // jump_type picks the result state: 3 after a booking here, 1 after a paid purchase and 2
        // after a failed one, each with its own heading.
        assertEquals(3, result.intent.getIntExtra("jump_type", 0));
        BuyCourseResultActivity done = start(BuyCourseResultActivity.class, result.intent);
        assertEquals("恭喜您预约成功", text(done, R.id.tv_state));
        assertEquals("YY20261219", text(done, R.id.tv_mack_code));
    }

    @Test
    public void buyingACourseWithACouponPaysTheRestFromTheWallet() throws Exception {
        CourseDetailActivity detail = openFirstCourse();
        click(detail, R.id.tv_buy_course);
        BuyCourseActivity buy = start(BuyCourseActivity.class, started(detail, BuyCourseActivity.class).intent);
        type(buy, R.id.et_name, "");
        refused(buy, R.id.tv_make_course, "请输入姓名");
        type(buy, R.id.et_name, "李小明");
        // A seven-digit number gets the same refusal as an empty one, so the check looks at the
        // number's form and not only at blank input.
        type(buy, R.id.et_phone, "1380000");
        refused(buy, R.id.tv_make_course, "请输入电话号码");
        type(buy, R.id.et_phone, "13800000001");
        click(buy, R.id.tv_make_course);
        assertHas(sent("/api/parent/purchase").body, "\"storeId\":\"21\"", "\"courseId\":\"5\"", "\"userName\":\"李小明\"");
        Intent order = started(buy, ConfirmAnOrderActivity.class).intent;

        // Cleared so the purchase request found next was sent by the confirm screen itself, not
        // left over from the buy screen.
        Backend.clear();
        ConfirmAnOrderActivity confirm = start(ConfirmAnOrderActivity.class, order);
        sent("/api/parent/purchase");
        waitFor(() -> text(confirm, R.id.tv_total_price).equals("合计：¥219.0"));
        click(confirm, R.id.item_payment_coupon_style);
        assertEquals(MyTicketActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        SelectCouponsBean coupon = new SelectCouponsBean();
        coupon.setCouponsId("11");
        coupon.setCouponsAunmot(20);
        // The same coupon is posted twice, yet the total falls only once, from 219.0 to 199.0, so
        // a repeated coupon event is not subtracted twice.
        EventBus.getDefault().post(coupon);
        EventBus.getDefault().post(coupon);
        assertEquals("合计：¥199.0", text(confirm, R.id.tv_total_price));

        click(confirm, R.id.tv_confirm_payment);
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.pay_dialog_edit_text)).setText("123456");
        password.findViewById(R.id.pay_dialog_yes).performClick();
        // Paying sends the coupon-reduced 199.0 as actualTotal next to the original 219.0 as
        // orderTotal, with the coupon id and payType 3.
        assertHas(sent("/api/parent/offlineParentPay").body, "\"orderNum\":\"QZ20261217006\"", "\"payType\":\"3\"", "\"actualTotal\":\"199.0\"",
                "\"orderTotal\":\"219.0\"", "\"couponId\":\"11\"");
        // The recorded payment request must be flagged secure.
        assertTrue(sent("/api/parent/offlineParentPay").secure);
        IntentForResult paid = started(confirm, BuyCourseResultActivity.class);
        assertEquals(1, paid.intent.getIntExtra("jump_type", 0));
        BuyCourseResultActivity done = start(BuyCourseResultActivity.class, paid.intent);
        assertEquals("恭喜您购买成功", text(done, R.id.tv_state));
        assertEquals("KC20261216", text(done, R.id.tv_mack_code));
    }

    @Test
    public void aFailedCoursePaymentShowsTheFailure() throws Exception {
        // The order comes from the purchase response JSON, so the result screen gets data of the
        // same shape the confirm screen would pass.
        ConfirmAnOrder order = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/data/parent/purchase.json")), StandardCharsets.UTF_8), ConfirmAnOrder.class);
        // What ConfirmAnOrderActivity opens when the payment fails.
        Intent failed = new Intent(RuntimeEnvironment.getApplication(), BuyCourseResultActivity.class)
                .putExtra("code", "").putExtra("ConfirmAnOrder", order.getData()).putExtra("jump_type", 2);
        BuyCourseResultActivity done = start(BuyCourseResultActivity.class, failed);
        assertEquals("很抱歉 购买失败", text(done, R.id.tv_state));
    }
}
