/*
 * Drives the course order list EducationOrderActivity. Before each test it logs in, opens the
 * list, waits for the first course to show and checks the list query. The tests open result
 * screens from rows, pay an unpaid order with the wallet password, check the review form's rules,
 * and fire PayListenerUtils callbacks on the course pay screen to show that the list neither
 * reloads nor closes. Backend.clear empties the recorded requests so that later checks see only
 * new ones.
 */
package com.dalritor.spider.ui.user.order.education;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.account.view.RechargeStateActivity;
import com.dalritor.spider.ui.user.order.education.view.EducationOrderActivity;
import com.dalritor.spider.ui.user.order.education.view.EducationOrderEvaluateActivity;
import com.dalritor.spider.ui.user.order.education.view.EducationOrderResultActivity;
import com.dalritor.spider.ui.user.order.education.view.ParentChildEducationActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.user.order.MyOrderTest.logInUser;
import static com.dalritor.spider.ui.user.order.MyOrderTest.row;
import static com.dalritor.spider.ui.user.order.MyOrderTest.shown;
import static com.dalritor.spider.ui.user.order.MyOrderTest.tap;
import static com.dalritor.spider.ui.user.order.MyOrderTest.waitForText;
import static com.dalritor.spider.ui.user.order.food.FoodOrdersTest.pay;
import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.refused;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Course orders: the list, a result and its code, paying an unpaid order, a review. */
public class CourseOrdersTest extends AppTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own list screen from
     * openTheList.
     */
    private EducationOrderActivity orders;

    @Before
    public void openTheList() throws Exception {
        logInUser();
        orders = start(EducationOrderActivity.class, null);
        // Waiting for the row text first means the query has been answered before its body is
        // checked.
        waitForText(orders, "少儿美术启蒙");
        assertHas(sent("/api/parent/getParentOrderDetails").body, "\"submit\":\"submit\"", "\"pageIndex\":\"1\"");
    }

    @Test
    public void anUnpaidCoursePaysWithTheWalletAndShowsItsCode() throws Exception {
        // Row 0 is the unpaid course with its pay button, and row 1 is a booked trial.
        assertHas(shown(orders), "少儿美术启蒙|待付款|购买编号：QZ20261216001|文化路8号|", "|立即支付|", "儿童钢琴试听课|预约成功|");
        tap(row(orders, R.id.education_order_xcl, 1, 0));
        Intent booked = shadowOf(orders).getNextStartedActivity();
        // A booked row opens the result screen with jump_type 3; the purchase below reaches it
        // with jump_type 1, and the two show different headings.
        assertEquals(3, booked.getIntExtra("jump_type", 0));
        assertHas(shown(start(EducationOrderResultActivity.class, booked)), "预约成功|恭喜您预约成功|YY20261210|儿童钢琴试听课|");

        tap(row(orders, R.id.education_order_xcl, 0, 0));
        ParentChildEducationActivity unpaid = start(ParentChildEducationActivity.class, shadowOf(orders).getNextStartedActivity());
        assertHas(shown(unpaid), "订单编号：QZ20261216001|", "合计 ¥199.0|");
        click(unpaid, R.id.tv_buy_now);
        // Uses the food tests' helper to type the password into the PayDialog that the buy button
        // showed. The pay request then carries payType 3, the wallet.
        pay("123456");
        assertHas(sent("/api/parent/offlineParentPay").body, "\"orderNum\":\"QZ20261216001\"", "\"payType\":\"3\"", "\"storeId\":\"12\"",
                "\"courseId\":\"5\"", "\"actualTotal\":\"199.0\"", "\"couponId\":\"11\"", "\"myType\":\"2\"");
        // The pay screen finishes once the answer arrives on a network thread, so the test polls
        // instead of asserting at once.
        waitFor(unpaid::isFinishing);
        Intent result = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(1, result.getIntExtra("jump_type", 0));
        assertHas(shown(start(EducationOrderResultActivity.class, result)), "购买成功|恭喜您购买成功|KC20261216|少儿美术启蒙|");
    }

    @Test
    public void aReviewIsCheckedThenSentAndTheListReloads() throws Exception {
        tap(row(orders, R.id.education_order_xcl, 3, R.id.item_edu_evaluate_text_view));
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals("15", intent.getStringExtra("storeId"));
        EducationOrderEvaluateActivity review = start(EducationOrderEvaluateActivity.class, intent);
        // Clearing after the review screen has loaded lets the isEmpty check below cover only the
        // two refused presses.
        Backend.clear();
        assertHas(shown(review), "创客空间|科技园2栋|");
        EditText text = review.findViewById(R.id.et_edu_orderevaluate);
        text.setText("还不错的一门课程");
        // The text is checked before the rating. An eight-character text is refused with the
        // rating still unset, and then a long enough text is refused because no stars are set.
        refused(review, R.id.tv_edu_orderevaluate_btn, "请输入评价 至少10个字");
        text.setText("老师很耐心，孩子很喜欢这门课");
        refused(review, R.id.tv_edu_orderevaluate_btn, "请选择星级");
        // Neither refused press sent a request.
        assertTrue(Backend.requests().isEmpty());

        ((RatingBar) review.findViewById(R.id.rb_edu_orderevaluate)).setRating(4);
        click(review, R.id.tv_edu_orderevaluate_btn);
        // The rating of 4 is sent in the course field, together with the store and course of row
        // 3.
        assertHas(sent("/api/noWorries/order/evaluationFood").body, "\"storeId\":\"15\"", "\"courseId\":\"8\"", "\"course\":\"4\"");
        waitFor(review::isFinishing);
        assertEquals("评价完成", ShadowToast.getTextOfLatestToast());
        // After the review is sent, the list asks for its orders again.
        sent("/api/parent/getParentOrderDetails");
    }

    @Test
    public void aPaymentMadeOnTheCoursePayScreenLeavesTheListOpen() throws Exception {
        tap(row(orders, R.id.education_order_xcl, 0, R.id.item_edu_evaluate_text_view));
        ParentChildEducationActivity unpaid = start(ParentChildEducationActivity.class, shadowOf(orders).getNextStartedActivity());
        // Clearing here makes the count below include only queries that follow the success
        // callback.
        Backend.clear();
        // Fires the pay screen's success listener directly, so no pay request is made; the pay
        // screen then reloads the order as purchased.
        PayListenerUtils.getInstance(unpaid).addSuccess();
        sent("/api/parent/getParentOrderDetails", "\"submit\":\"purchased\"");
        waitFor(unpaid::isFinishing);
        // The list screen's own query, if one was sent with this one, has come back by now.
        Thread.sleep(300);
        idle(500);
        // Exactly one list query means only the pay screen reacted; the list screen, which shares
        // the listener class, did not reload.
        assertEquals(1, Backend.requests().stream().filter(r -> r.path.equals("/api/parent/getParentOrderDetails")).count());
        assertFalse(orders.isFinishing());
        // One result screen, the pay screen's.
        assertEquals(EducationOrderResultActivity.class.getName(), shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());
        // Only one result screen was started.
        assertNull(shadowOf(unpaid).getNextStartedActivity());
    }

    @Test
    public void aWeChatAnswerForTheCoursePayScreenLeavesTheListWorking() throws Exception {
        tap(row(orders, R.id.education_order_xcl, 0, 0));
        ParentChildEducationActivity unpaid = start(ParentChildEducationActivity.class, shadowOf(orders).getNextStartedActivity());
        // The pay method row opens RechargeStateActivity for a result. Replying with type 1
        // selects WeChat, which the screen then shows.
        click(unpaid, R.id.item_pay_status);
        IntentForResult picker = shadowOf(unpaid).getNextStartedActivityForResult();
        assertEquals(RechargeStateActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(unpaid).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("type", 1));
        assertHas(shown(unpaid), "微信|");
        click(unpaid, R.id.tv_buy_now);
        assertHas(sent("/api/parent/offlineParentPay").body, "\"payType\":\"1\"");
        // UtilFileDB.WXSTATUS holds the name of the screen waiting for the WeChat answer. It is
        // set after the pay request, so the test polls until this screen's name is stored.
        waitFor(() -> "ParentChildEducationActivity".equals(UtilFileDB.WXSTATUS()));

        Backend.clear();
        // A cancel answer makes the pay screen query the same order as purchased.
        PayListenerUtils.getInstance(unpaid).addCancel();
        assertHas(sent("/api/parent/getParentOrderDetails").body, "\"orderNum\":\"QZ20261216001\"", "\"submit\":\"purchased\"");
    }
}
