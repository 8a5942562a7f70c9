/*
 * Tests the my-shops screen. Its ViewPager holds a virtual tab and a real tab that load the same
 * shops. Before each test, the screen is opened and the test waits until the virtual tab has at
 * least four rows, because the tests use rows 0 to 3. detail opens one row's
 * FictitiousDetailActivity and waits for its order answer, and confirm taps yes on the newest hint
 * dialog. The checks cover row taps, actions that depend on the order's type, the agreement PDF,
 * the purchase guide, and cancelling.
 */
package com.dalritor.spider.ui.user.order.shop;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.user.order.shop.view.FictitiousDetailActivity;
import com.dalritor.spider.ui.user.order.shop.view.MyShopActivity;
import com.dalritor.spider.ui.user.order.shop.view.ShopBuyDetailActivity;
import com.dalritor.spider.ui.user.order.shop.view.ShowPdfViewActivity;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.junit.Before;

import backend.Backend;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dalritor.spider.ui.user.order.MyOrderTest.logInUser;
import static com.dalritor.spider.ui.user.order.MyOrderTest.row;
import static com.dalritor.spider.ui.user.order.MyOrderTest.shown;
import static com.dalritor.spider.ui.user.order.MyOrderTest.tap;
import static com.dalritor.spider.ui.user.order.MyOrderTest.waitForText;
import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My shops, a shop order's actions by type, the agreement PDF, the offline purchase guide. */
public class MyShopsTest extends AppTest {

    /**
     * Set again before each test, so every test starts from a freshly opened list.
     */
    private MyShopActivity shops;

    @Before
    public void openMyShops() throws Exception {
        logInUser();
        shops = start(MyShopActivity.class, null);
        // The real tab shows the same shops: wait for the virtual tab's own rows, which the tests use.
        RecyclerView virtual = ((ZRecyclerContentLayout) shops.findViewById(R.id.my_shop_virtual_fragment_xcl)).getRecyclerView();
        // Idles on each poll so answers from network threads reach the adapter.
        waitFor(() -> { idle(50); return virtual.getAdapter() != null && virtual.getAdapter().getItemCount() >= 4; });
    }

    /** Opens the detail of the shop in the given row of the virtual tab. */
    private FictitiousDetailActivity detail(int position) throws Exception {
        // The row tap only records an intent, so the detail screen is started from that intent.
        // Every row's order answer shows the same order number, so the wait text is fixed.
        tap(row(shops, R.id.my_shop_virtual_fragment_xcl, position, 0));
        FictitiousDetailActivity detail = start(FictitiousDetailActivity.class, shadowOf(shops).getNextStartedActivity());
        waitForText(detail, "订单编号：SP20261216023");
        return detail;
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless a dialog is showing, so the caller's click must open the hint dialog.
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.hint_dialog_yes));
    }

    @Test
    public void theShopsListOpensEachShopsOrderAndPurchaseGuide() throws Exception {
        assertHas(shown(shops), "星光里12号铺|经营中|简介：地铁口临街旺铺|当前认购人数：36人|￥1280000.0|", "3h抢铺倒计时|");
        // Both tabs ask for their shops at once: the virtual tab's request has status 1.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.path.equals("/api/store/getstoreinfo")
                && r.body.contains("\"status\":\"1\"") && r.body.contains("\"pageIndex\":\"1\"")));
        // Row 3 has no quote: tapping it gives a toast and starts nothing.
        tap(row(shops, R.id.my_shop_virtual_fragment_xcl, 3, 0));
        assertEquals("未报价", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shops).getNextStartedActivity());

        FictitiousDetailActivity order = detail(2);
        // Row 2's order has type 14, and row 0's has type 4; the detail screen picks its buttons
        // by this type.
        assertEquals(14, order.getIntent().getIntExtra("type", 0));
        assertHas(sent("/api/store/getorderdetail").body, "\"shopId\":\"23\"");
        assertHas(shown(order), "商铺名称：万象城B1-16|投资金额：￥980000|订单日期：2026-12-16|", "请等待6天");
        // The wait button opens the purchase guide, and its phone button starts a dial intent.
        click(order, R.id.shop_invest_wait_sure_text_view);
        ShopBuyDetailActivity guide = start(ShopBuyDetailActivity.class, shadowOf(order).getNextStartedActivity());
        assertHas(shown(guide), "恭喜您锁铺成功！", "￥980000|", "1.开发商联系人：王经理|13900000009|", "身份证原件|银行卡|认购协议|");
        click(guide, R.id.shop_buy_detail_telephone_text_view);
        assertEquals(Intent.ACTION_DIAL, shadowOf(guide).getNextStartedActivity().getAction());
    }

    @Test
    public void theAgreementPdfIsDownloadedAndPaged() throws Exception {
        // A tap on the agreement before the order's answer is in opens nothing.
        tap(row(shops, R.id.my_shop_virtual_fragment_xcl, 2, 0));
        FictitiousDetailActivity early = start(FictitiousDetailActivity.class, shadowOf(shops).getNextStartedActivity());
        // performClick is called without idling, before the order answer has arrived.
        early.findViewById(R.id.shop_invest_wait_protocol_tips1_text_view).performClick();
        assertNull(shadowOf(early).getNextStartedActivity());

        FictitiousDetailActivity order = detail(2);
        click(order, R.id.shop_invest_wait_protocol_tips1_text_view);
        Intent opened = shadowOf(order).getNextStartedActivity();
        // The PDF address is passed whole, and the PDF screen downloads it with a GET, unlike the
        // other requests.
        assertEquals("https://api.shop.example/api/store/agreement/offerBuy.pdf", opened.getStringExtra("webUrl"));
        ShowPdfViewActivity pdf = start(ShowPdfViewActivity.class, opened);
        // The page counter shows once the document has loaded.
        waitForText(pdf, "第 1 页 / 共 2 页");
        assertEquals("GET", sent("/api/store/agreement/offerBuy.pdf").method);
        assertHas(shown(pdf), "商铺认购电子协议|");
    }

    @Test
    public void aShopOrdersActionsFollowItsType() throws Exception {
        FictitiousDetailActivity trial = detail(0);
        assertEquals(4, trial.getIntent().getIntExtra("type", 0));
        click(trial, R.id.shop_invest_wait_try_text_view);
        // The type-4 order's try button asks for confirmation first, and the request goes out only
        // after yes.
        confirm();
        assertHas(sent("/api/store/updateOderDetail").body, "\"shopId\":\"21\"");
        waitFor(trial::isFinishing);
        assertEquals("发起交易申请成功", ShadowToast.getTextOfLatestToast());

        FictitiousDetailActivity rob = detail(1);
        // Row 1's order labels the same button differently, and it sends robshop without a dialog.
        assertEquals("一键抢铺", ((TextView) rob.findViewById(R.id.shop_invest_wait_try_text_view)).getText().toString());
        click(rob, R.id.shop_invest_wait_try_text_view);
        assertHas(sent("/api/store/robshop").body, "\"shopId\":\"22\"");
        waitFor(rob::isFinishing);
        assertEquals("已抢铺", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingAnOrderTakesMyShopsBackToItsFirstTab() throws Exception {
        FictitiousDetailActivity order = detail(0);
        ViewPager tabs = shops.findViewById(R.id.my_shop_vp);
        // The list is moved to tab 1 first, so that the cancel's switch back to tab 0 can be seen.
        tabs.setCurrentItem(1);
        click(order, R.id.shop_invest_wait_cancel_text_view);
        // Cancelling first asks for confirmation in a hint dialog.
        assertHas(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "好铺难得，亲确定要放弃这笔订单吗？");
        confirm();
        assertHas(sent("/api/store/delOrderDetail").body, "\"shopId\":\"21\"");
        waitFor(order::isFinishing);
        // The list is still open under the detail screen, and the cancel sets it back to its first
        // tab.
        assertEquals(0, tabs.getCurrentItem());
    }
}
