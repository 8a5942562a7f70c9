/*
 * Checks the search result screens and a shop's coupon, comment and goods screens. Each screen is
 * started from an Intent with extras; the test reads the request body it sent, waits for a row
 * with a known text, clicks it, and checks the class and extras of the Intent started next.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search's result lists (shops of the centre, goods of one shop, spider goods) and a shop's coupons, comments and goods. */
public class ResultListsTest extends AppTest {

    /**
     * The coupon requests below carry the userId "7" stored here.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /**
     * Targets the screen class against the Robolectric application context, so no other activity
     * is needed to start it.
     */
    private static Intent in(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * The result screens wrap their list in an XRecyclerContentLayout; rows live in the
     * RecyclerView inside it.
     */
    private static RecyclerView list(Activity screen) {
        return ((XRecyclerContentLayout) screen.findViewById(R.id.xRecyclerContent)).getRecyclerView();
    }

    /** Waits for the row showing the text (in the view with the given id) and returns it. */
    private static View row(RecyclerView list, int id, String text) throws Exception {
        // A one-slot array lets the polling lambda hand back the row, since a lambda cannot assign
        // a local. Only rows attached as children are scanned, and when several match the last one
        // wins because the loop never stops early.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                if (t != null && t.getText().toString().equals(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * getNextStartedActivity takes the Intent off Robolectric's queue, so each call checks a new
     * start.
     */
    private static Intent opened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void searchResultsOpenTheShopOrGoodsFound() throws Exception {
        TreasureSearchZhtActivity shops = start(TreasureSearchZhtActivity.class, in(TreasureSearchZhtActivity.class).putExtra("searchtext", "生活").putExtra("channelId", 0));
        assertHas(sent("/api/parent/publicSearch").body, "\"keyWords\":\"生活\"");
        row(list(shops), R.id.tv_shop_name, "鲜果时光").performClick();
        assertEquals("12", opened(shops, ZHTShopeDetailActivity.class).getStringExtra("store_id"));

        TreasureSearchZhtShopActivity inShop = start(TreasureSearchZhtShopActivity.class, in(TreasureSearchZhtShopActivity.class)
                .putExtra("searchtext", "杯").putExtra("channelId", 0).putExtra("storeId", "11"));
        assertHas(sent("/api/ordercommon/getShopIteminfo").body, "\"store_id\":\"11\"", "\"title\":\"杯\"");
        // The in-shop goods request must also be marked secure.
        assertTrue(sent("/api/ordercommon/getShopIteminfo").secure);
        row(list(inShop), R.id.tv_shop_name, "保温杯").performClick();
        Intent goods = opened(inShop, CommodityDetailActivity.class);
        assertEquals("501", goods.getStringExtra("commodity_id"));
        // A goods row passes two ids: commodity_id for the goods and defultId for a second one.
        assertEquals("511", goods.getStringExtra("defultId"));

        SpiderSerchGoodsListActivity spider = start(SpiderSerchGoodsListActivity.class, in(SpiderSerchGoodsListActivity.class).putExtra("searchtext", "苹果"));
        assertHas(sent("/api/netAttention/searchSpu").body, "\"keys\":\"苹果\"", "\"currentPage\":\"1\"");
        row(list(spider), R.id.tv_goods_name, "坚果礼盒").performClick();
        Intent spiderGoods = opened(spider, CommodityDetailActivity.class);
        assertEquals("602", spiderGoods.getStringExtra("commodity_id"));
        assertEquals("703", spiderGoods.getStringExtra("defultId"));
        // Cleared so the request checked below comes only from the retyped search.
        Backend.clear();
        EditText field = spider.findViewById(R.id.search_text);
        field.setText("");
        // An empty field is expected to give a toast instead of searching; the retyped search
        // starts again from page 1.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        field.setText("坚果");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertHas(sent("/api/netAttention/searchSpu").body, "\"keys\":\"坚果\"", "\"currentPage\":\"1\"");
    }

    @Test
    public void aShopsCouponsCommentsAndGoods() throws Exception {
        StoreGetCouponsActivity coupons = start(StoreGetCouponsActivity.class, in(StoreGetCouponsActivity.class).putExtra("store_id", "11"));
        assertHas(sent("/api/user/coupon/shopCouponList").body, "\"storeId\":\"11\"", "\"userId\":\"7\"");
        View coupon = row(list(coupons), R.id.tv_store_name, "满50减5");
        assertEquals("有效期：2026-12-01-2026-12-31", ((TextView) coupon.findViewById(R.id.tv_time)).getText().toString());
        Backend.clear();
        // Receiving asks for the coupon by its id, 93, with type 0.
        coupon.findViewById(R.id.tv_receive).performClick();
        assertHas(sent("/api/user/coupon/getOneCoupon").body, "\"systemOrShopId\":\"93\"", "\"type\":\"0\"", "\"storeId\":\"11\"", "\"userId\":\"7\"");
        waitFor(() -> "已领取".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the list must be fetched again; Backend was cleared before the
        // click, so this request can only be that refresh.
        sent("/api/user/coupon/shopCouponList");

        SelectAllCommentsActivity comments = start(SelectAllCommentsActivity.class, in(SelectAllCommentsActivity.class).putExtra("id", "11").putExtra("type", 0));
        assertHas(sent("/api/itemEvaluate/lookShopSaying").body, "\"storeId\":\"11\"", "\"type\":\"0\"", "\"pageIndex\":\"1\"");
        RecyclerView rows = list(comments);
        View comment = row(rows, R.id.tv_user_name, "小王");
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("质量很好，送货快", ((TextView) comment.findViewById(R.id.tv_comment_content)).getText().toString());
        // 12 comments, 10 a page: scrolling to the end asks for page 2 and appends it.
        Backend.clear();
        // A scroll far beyond the list's height reaches its end, which asks for the next page.
        rows.scrollBy(0, 100000);
        assertHas(sent("/api/itemEvaluate/lookShopSaying").body, "\"pageIndex\":\"2\"");
        waitFor(() -> rows.getAdapter().getItemCount() == 20);

        SeletAllStoreGoodsActivity goods = start(SeletAllStoreGoodsActivity.class, in(SeletAllStoreGoodsActivity.class).putExtra("store_id", "11"));
        assertHas(sent("/api/ordercommon/getShopIteminfo").body, "\"store_id\":\"11\"");
        row(list(goods), R.id.tv_shop_name, "帆布包").performClick();
        // Goods in the shop's own list open the ZHT product screen, not CommodityDetailActivity.
        assertEquals("502", opened(goods, ZHTCommodityDetailActivity.class).getStringExtra("commodity_id"));
    }
}
