/*
 * Drives the cart tab of the logged-in main screen under Robolectric and checks what it shows,
 * what it sends and which screens it starts. The @Before step launches the app, logs in, opens the
 * tab and waits for the two seeded shops to render. It then empties the started-activity queue and
 * the backend log, so each test sees only its own effects. The small lookups re-read views by
 * position on every call, because rows are rebuilt after each refresh. The tests tap views, then
 * assert on toasts, started intents and the request bodies the backend recorded.
 */
package com.dalritor.spider.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.BaseIntentBean;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.pocket.coupon.ReceiveCouponsActivity;
import com.dalritor.spider.ui.treasure.activity.BuyNowActivity;
import com.dalritor.spider.ui.treasure.activity.CommodityDetailActivity;
import com.dalritor.spider.ui.treasure.activity.ZHTCommodityDetailActivity;
import com.dalritor.spider.ui.treasure.activity.ZHTShopeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import backend.Backend;

import static com.dalritor.spider.ui.MainScreenTest.launch;
import static com.dalritor.spider.ui.MainScreenTest.logIn;
import static com.dalritor.spider.ui.MainScreenTest.onPage;
import static com.dalritor.spider.ui.MainScreenTest.reopen;
import static com.dalritor.spider.ui.MainScreenTest.tap;
import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pocket tab: the cart's list, selection total, quantity, delete, coupons, products and check-out. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PocketFragmentTest extends AppTest {

    /**
     * The launched main screen; it is reassigned before every test and shared by the lookups
     * below.
     */
    private MainFragment main;

    @Before
    public void openTheCart() throws Exception {
        main = launch();
        logIn(main);
        tap(main.findViewById(R.id.nav_item_pocket));
        // The wait needs both two shop rows and the second shop's second item, because the second
        // shop's items render after the shop rows appear.
        waitFor(() -> { idle(100); return shops().getChildCount() == 2 && item(1, 1) != null; });
        // Pops every queued started intent until none is left, so a later getNextStartedActivity
        // returns only what the test's own taps started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the login screen opened on the way here
        }
        // Drops the requests made while opening the cart, so sent() and requests() later match
        // only the test's calls.
        Backend.clear();
    }

    private RecyclerView shops() {
        return (RecyclerView) onPage(main, R.id.rl_pocke);
    }

    private View shop(int i) {
        return shops().getChildAt(i);
    }

    /**
     * The shop is counted from the top of the cart and i within that shop's inner list, so item(1,
     * 0) is the first item of the second shop.
     */
    private View item(int shop, int i) {
        return ((ViewGroup) shop(shop).findViewById(R.id.listview_cart)).getChildAt(i);
    }

    private String total() {
        return ((TextView) onPage(main, R.id.tv_cart_money)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The seeded prices add up as 19.9 + 2 × 8.5 = 36.9 for shop 0, plus 36.0 for item(1, 1) gives
     * 72.9, plus 45.0 for item(1, 0) gives 117.9.
     */
    @Test
    public void theCartTotalsTheCheckedItemsAndChecksOutOnlyWhatIsPicked() throws Exception {
        assertEquals("蜘蛛优选店", text(shop(0), R.id.tv_group));
        assertEquals("保温杯", text(item(0, 1), R.id.tv_child));
        assertEquals("¥ 8.5", text(item(0, 1), R.id.item_chlid_money));
        assertEquals("2", text(item(0, 1), R.id.item_chlid_num));
        assertEquals("¥ 0.0", total());

        // Checking out with nothing checked must only show a toast and must start no screen.
        tap(onPage(main, R.id.cart_shopp_moular));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(shop(0).findViewById(R.id.cb_group));
        assertEquals("¥ 36.9", total());
        tap(item(1, 1).findViewById(R.id.cb_child));
        assertEquals("¥ 72.9", total());
        // The select-all box is tapped twice: the first tap checks every item and the second
        // unchecks them all, which takes the total back to 0.0.
        tap(onPage(main, R.id.cbx_quanx_check));
        assertEquals("¥ 117.9", total());
        tap(onPage(main, R.id.cbx_quanx_check));
        assertEquals("¥ 0.0", total());

        // The second shop's item is checked before the first shop's, yet the lines are expected in
        // cart order (101 before 201), not in tap order.
        tap(item(1, 0).findViewById(R.id.cb_child));
        tap(item(0, 0).findViewById(R.id.cb_child));
        // This has to run before the check-out tap, because the fragment fills and then clears its
        // list during that tap.
        keepTheCheckoutLines();
        tap(onPage(main, R.id.cart_shopp_moular));
        IntentForResult checkout = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BuyNowActivity.class.getName(), checkout.intent.getComponent().getClassName());
        ArrayList<?> lines = (ArrayList<?>) checkout.intent.getExtras().getSerializable("ARRAYLIST");
        assertEquals(2, lines.size());
        BaseIntentBean first = (BaseIntentBean) lines.get(0);
        BaseIntentBean second = (BaseIntentBean) lines.get(1);
        // Each line is joined as item id, shop id, count and type, so a single mismatch shows the
        // whole line in the failure message.
        assertEquals("101 21 1 2", first.getItemId() + " " + first.getShopId() + " " + first.getItemCount() + " " + first.getItemType());
        assertEquals("201 22 1 1", second.getItemId() + " " + second.getShopId() + " " + second.getItemCount() + " " + second.getItemType());
    }

    @Test
    public void theTotalIsRoundedToTheCentNotCut() throws Exception {
        tap(item(0, 0).findViewById(R.id.item_chlid_add));
        waitFor(() -> { idle(100); return "2".equals(text(item(0, 0), R.id.item_chlid_num)); });
        tap(item(0, 0).findViewById(R.id.item_chlid_add));
        waitFor(() -> { idle(100); return "3".equals(text(item(0, 0), R.id.item_chlid_num)); });
        // After two adds item(0, 0) holds 3, so checking only it gives 3 × 19.9; cutting to the
        // cent would show 59.69, while rounding shows 59.7.
        tap(item(0, 0).findViewById(R.id.cb_child));
        // 3 × 19.9 is 59.699999999999996 in floating point.
        assertEquals("¥ 59.7", total());
    }

    /**
     * Robolectric hands the extras to the next screen without parceling them, so the fragment's
     * clear() right after starting the check-out would empty the list a device had already copied.
     */
    private void keepTheCheckoutLines() throws Exception {
        // Only the PocketFragment among the main screen's fragments gets its field replaced; the
        // other fragments are left as they are.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof PocketFragment) {
                Field lines = PocketFragment.class.getDeclaredField("baseIntentBeans");
                lines.setAccessible(true);
                // An anonymous ArrayList whose clear() does nothing, so whatever the fragment adds
                // stays readable from the intent extras.
                lines.set(page, new ArrayList<BaseIntentBean>() {
                    @Override
                    public void clear() {
                    }
                });
            }
        }
    }

    @Test
    public void quantitiesStayWithinStockAndAreSentThenCheckedItemsAreDeleted() throws Exception {
        tap(item(0, 0).findViewById(R.id.item_chlid_add));
        // Adding one to an item at 1 sends num 2 together with the item id, its type and the
        // logged-in phone.
        assertHas(sent("/api/shoppingCart/addCountItemShoppingCart").body, "\"itmeId\":\"101\"", "\"num\":\"2\"", "\"itemType\":\"2\"", "\"phone\":\"13800000001\"");
        waitFor(() -> { idle(100); return "2".equals(text(item(0, 0), R.id.item_chlid_num)); });

        Backend.clear();
        // item(1, 1) already holds 3, which is its stock, so adding one more is refused with a
        // toast and the shown count stays at 3.
        tap(item(1, 1).findViewById(R.id.item_chlid_add));
        assertEquals("添加数量不能超过库存数量", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(item(1, 1), R.id.item_chlid_num));
        // Removing one from an item at 1 leaves it at 1.
        tap(item(1, 0).findViewById(R.id.item_chlid_close));
        assertEquals("1", text(item(1, 0), R.id.item_chlid_num));
        // The idle gives any late request time to land before checking that nothing was sent to
        // add to item 202.
        idle(1000);
        assertTrue(Backend.requests().stream().noneMatch(r -> r.path.contains("addCountItemShoppingCart") && r.body.contains("\"itmeId\":\"202\"")));

        // The title's right button switches the bottom button from check-out into delete mode, as
        // its text "删除" shows.
        tap(onPage(main, R.id.tab_title).findViewById(R.id.public_rht_right));
        assertEquals("删除", ((TextView) onPage(main, R.id.cart_shopp_moular)).getText().toString());
        tap(item(1, 1).findViewById(R.id.cb_child));
        tap(onPage(main, R.id.cart_shopp_moular));
        // Only the checked item, 202, is in the delete body, sent as a JSON number array.
        assertHas(sent("/api/shoppingCart/delItemShoppingCart").body, "\"itmeIds\":[202]", "\"phone\":\"13800000001\"");
        // The second shop's list keeps one row, so item(1, 0) is now the remaining 双人套餐.
        waitFor(() -> { idle(100); return ((ViewGroup) shop(1).findViewById(R.id.listview_cart)).getChildCount() == 1; });
        assertEquals("双人套餐", text(item(1, 0), R.id.tv_child));
    }

    @Test
    public void shopsAndItemsOpenTheirPagesAndTheShopsCoupons() throws Exception {
        // The coupon link starts the coupon screen for a result and passes the shop's store id,
        // which is 21 for the first shop.
        tap(shop(0).findViewById(R.id.tv_pocket_coupon));
        IntentForResult coupons = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ReceiveCouponsActivity.class.getName(), coupons.intent.getComponent().getClassName());
        assertEquals("21", coupons.intent.getStringExtra("storeId"));

        // The second shop opens the ZHT shop page under the extra key "store_id", not "storeId".
        tap(shop(1).findViewById(R.id.ll_pocke_shop));
        Intent zhtShop = shadowOf(main).getNextStartedActivity();
        assertEquals(ZHTShopeDetailActivity.class.getName(), zhtShop.getComponent().getClassName());
        assertEquals("22", zhtShop.getStringExtra("store_id"));

        // A product of the first shop passes its id twice, as commodity_id and as defultId.
        tap(item(0, 0).findViewById(R.id.ll_pocke_commodity));
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("commodity_id"));
        assertEquals("101", product.getStringExtra("defultId"));

        tap(item(1, 0).findViewById(R.id.ll_pocke_commodity));
        Intent zhtProduct = shadowOf(main).getNextStartedActivity();
        assertEquals(ZHTCommodityDetailActivity.class.getName(), zhtProduct.getComponent().getClassName());
        assertEquals("201", zhtProduct.getStringExtra("commodity_id"));
    }

    @Test
    public void aProductsCartButtonBringsBackTheCartTab() throws Exception {
        tap(item(0, 0).findViewById(R.id.ll_pocke_commodity));
        // The product screen is built from the intent the cart row started, so it carries the same
        // extras.
        CommodityDetailActivity product = start(CommodityDetailActivity.class, shadowOf(main).getNextStartedActivity());
        // Switching to the home tab first proves that the cart tab is selected again by the
        // returned intent, not left selected from before.
        tap(main.findViewById(R.id.nav_item_home));
        assertTrue(!onPage(main, R.id.rl_pocke).isShown());

        tap(product.findViewById(R.id.public_rht_right));
        Intent cart = shadowOf(product).getNextStartedActivity();
        assertEquals(MainFragment.class.getName(), cart.getComponent().getClassName());
        // Delivers the product screen's intent to the existing main screen, which must then show
        // the cart and mark its tab.
        reopen(cart);
        assertTrue(onPage(main, R.id.rl_pocke).isShown());
        assertTrue(main.findViewById(R.id.nav_item_pocket).isSelected());
    }
}
