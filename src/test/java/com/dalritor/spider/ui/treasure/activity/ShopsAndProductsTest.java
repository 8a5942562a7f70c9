/*
 * Walks from the treasure tab into shops and product pages and checks what they show and send.
 * opened() takes the Intent the current screen just started, checks its class and starts it, so
 * each screen reads the extras the last one passed. Spec dialogs are driven through pick() and
 * inDialog(). Checks end on toasts, screen text or request bodies, and the ZHT and spider paths
 * differ in ids and in the cart's itemType.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.user.personal.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.treasure.fragment.TreasureTabTest.*;
import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the treasure tab: a ZHT shop, a ZHT product, a spider shop and its product; the spec pick and stock checks. */
public class ShopsAndProductsTest extends AppTest {

    /**
     * The cart, follow and favourite requests carry userId "7" stored here.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /** Starts the screen the given one opened last, with the extras it passed. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // Consumes the next started Intent from the shadow's queue; starting that same Intent
        // passes its extras on.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Taps value `value` of spec group `group` in the open spec dialog. */
    private static void pick(int group, int value) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        RecyclerView groups = dialog.findViewById(R.id.ll_container);
        waitFor(() -> {
            // RecyclerView attaches rows only during layout, so each poll measures the dialog's
            // decor at 540 wide, up to 1400 high, and lays it out until the group's row exists.
            root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 540, root.getMeasuredHeight());
            return groups.getChildAt(group) != null;
        });
        ((ViewGroup) groups.getChildAt(group).findViewById(R.id.flow_layout_hot)).getChildAt(value).performClick();
        idle(100);
    }

    private static void inDialog(int id) {
        // Clicks a control inside the open spec dialog, such as close, minus or plus.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle(100);
    }

    private static ZHTCommodityDetailActivity zhtProduct() throws Exception {
        MainFragment main = treasureTab();
        // The product screen reads the H5 addresses the home page stores once its load chain ends.
        waitFor(() -> UtilFileDB.SELETEDATA("agreementInfoh5") instanceof AgreementInfo);
        // The shop's 保温杯 row opens product 501; the commission line marks the product data as
        // loaded.
        tap(main, "折扣超市");
        ZHTShopeDetailActivity shop = opened(main, ZHTShopeDetailActivity.class);
        tap(shop, "保温杯");
        ZHTCommodityDetailActivity product = opened(shop, ZHTCommodityDetailActivity.class);
        waitFor(() -> shows(product, "挖矿佣金: 2.50元"));
        return product;
    }

    @Test
    public void zhtShopShowsItsGoodsAndCommentsAndFollows() throws Exception {
        MainFragment main = treasureTab();
        tap(main, "折扣超市");
        ZHTShopeDetailActivity shop = opened(main, ZHTShopeDetailActivity.class);
        waitFor(() -> shows(shop, "评论（2）"));
        // The shop was opened by name; its request shows it is store 21.
        assertHas(sent("/api/ordercommon/loadShopinfo").body, "\"store_id\":\"21\"");
        for (String text : new String[]{"优品生活馆", "生活百货", "天河路100号", "保温杯", "¥59.00", "质量很好，送货快", "未关注"}) {
            assertTrue(text, shows(shop, text));
        }
        // Each click sends attention or its cancel for store 21; the label is waited for because
        // it flips after the reply.
        click(shop, R.id.tv_focus);
        assertHas(sent("/api/userAttention/attentionStore").body, "\"storeId\":\"21\"", "\"userId\":\"7\"");
        waitFor(() -> shows(shop, "已关注"));
        click(shop, R.id.tv_focus);
        assertHas(sent("/api/userAttention/cancelAttentionStore").body, "\"storeId\":\"21\"");
        waitFor(() -> shows(shop, "未关注"));

        click(shop, R.id.tv_store_spider_coupons);
        // Each link passes the store id on, as store_id or as id.
        assertEquals("21", opened(shop, StoreGetCouponsActivity.class).getIntent().getStringExtra("store_id"));
        click(shop, R.id.tv_more_comment);
        assertEquals("21", opened(shop, SelectAllCommentsActivity.class).getIntent().getStringExtra("id"));
        click(shop, R.id.tv_more_goods);
        SeletAllStoreGoodsActivity goods = opened(shop, SeletAllStoreGoodsActivity.class);
        waitFor(() -> shows(goods, "帆布包"));
    }

    @Test
    public void zhtProductIsAddedToTheCartWithThePickedSpecAndCountAndFavourited() throws Exception {
        ZHTCommodityDetailActivity product = zhtProduct();
        assertHas(sent("/api/ordercommon/loadShopIteminfo").body, "\"itemid\":\"501\"");
        for (String text : new String[]{"保温杯", "99.00", "蓝色 350ml", "优品生活馆", "果篮"}) {
            assertTrue(text, shows(product, text));
        }
        click(product, R.id.ll_select_specifications);
        // Group 0 value 0 and group 1 value 1 give blue 500ml; the cart request then sends 512,
        // that spec's item, while the favourite sends the product id 501.
        pick(0, 0);
        pick(1, 1);
        inDialog(R.id.iv_close);
        assertTrue(shows(product, "蓝色500ml"));
        click(product, R.id.ll_add_shopping_car);
        // ZHT goods are added with itemType 1, spider goods with 2.
        assertHas(sent("/api/shoppingCart/addItemShoppingCart").body, "\"itemId\":\"512\"", "\"itemCount\":\"1\"", "\"shopId\":\"11\"", "\"itemType\":\"1\"");
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("load", UtilFileDB.SELETEDATA("pocketstatus"));

        click(product, R.id.iv_collection);
        assertHas(sent("/api/userAttention/attentionItem").body, "\"itemId\":\"501\"");
        waitFor(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));

        click(product, R.id.iv_detail_share);
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
        click(product, R.id.ll_spider_commitment);
        // The commitment link uses the H5 addresses the home page stored, which is why
        // zhtProduct() waits for them.
        assertEquals("http://h5.app.example/web/SafeGuard", shadowOf(product).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void specAndStockChecksStopAddingAndBuying() throws Exception {
        ZHTCommodityDetailActivity product = zhtProduct();
        refused(product, R.id.ll_add_shopping_car, "请选择规格");
        refused(product, R.id.tv_buy_now, "请选择规格");

        click(product, R.id.ll_select_specifications);
        pick(0, 1);
        pick(1, 0);
        assertTrue(shows(product, "红色350ml"));
        // Red 350ml allows neither fewer nor more, and after closing the dialog both buttons
        // refuse for low stock.
        inDialog(R.id.iv_icon_minus);
        assertEquals("不能再减了了", ShadowToast.getTextOfLatestToast());
        inDialog(R.id.iv_icon_plus);
        assertEquals("不能再加了", ShadowToast.getTextOfLatestToast());
        inDialog(R.id.iv_close);
        refused(product, R.id.ll_add_shopping_car, "库存不足");
        refused(product, R.id.tv_buy_now, "库存不足");

        // After this call the favourite tap opens LoginActivity instead of sending a request.
        UtilFileDB.showStatusRmlsDeleteData();
        click(product, R.id.iv_collection);
        assertEquals(LoginActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
        // None of the refused steps may have sent a cart add or a favourite.
        assertTrue(Backend.requests().stream().noneMatch(r -> r.path.contains("addItemShoppingCart") || r.path.contains("attentionItem")));
    }

    @Test
    public void spiderShopIsBoundAndItsProductAddedToTheCart() throws Exception {
        MainFragment main = treasureTab();
        tap(main, "蛛网小店");
        tap(main, "花园社区代收点");
        ShopeDetailActivity shop = opened(main, ShopeDetailActivity.class);
        waitFor(() -> shows(shop, "代收自提"));
        // The shop is fetched as 102 while binding sends 101; the bodies must carry exactly these
        // ids.
        assertHas(sent("/api/netAttention/getdetailById").body, "\"storeId\":\"102\"");
        assertTrue(shows(shop, "地址：广东省深圳市南山区科技园路8号"));
        click(shop, R.id.tv_binding);
        assertHas(sent("/api/netAttention/bind").body, "\"storeId\":\"101\"", "\"type\":\"1\"");
        waitFor(() -> shows(shop, "已绑定"));

        tap(shop, "有机苹果");
        CommodityDetailActivity product = opened(shop, CommodityDetailActivity.class);
        waitFor(() -> shows(product, "¥39.90"));
        // The product loads in two steps: the spu 601, then its item 701.
        assertHas(sent("/api/netAttention/getItemDetailBySpuId").body, "\"spuId\":\"601\"");
        assertHas(sent("/api/netAttention/getItemDetailByItemId").body, "\"itemId\":\"701\"");
        refused(product, R.id.tv_add_shopping_car, "请选择规格");
        // Until the product's specs have come in, the spec button does nothing or opens an empty picker.
        waitFor(() -> {
            // Each poll clicks the spec button again; an empty picker is dismissed so the next
            // click opens a fresh one.
            click(product, R.id.ll_select_standard);
            Dialog picker = ShadowDialog.getLatestDialog();
            if (picker == null || !picker.isShowing()) return false;
            if (((RecyclerView) picker.findViewById(R.id.ll_container)).getAdapter().getItemCount() > 0) return true;
            picker.dismiss();
            return false;
        });
        // Value 1 of the only group is out of stock; value 0 is then added as item 701 of shop 101
        // with itemType 2.
        pick(0, 1);
        inDialog(R.id.iv_close);
        refused(product, R.id.tv_add_shopping_car, "库存不足");
        click(product, R.id.ll_select_standard);
        pick(0, 0);
        inDialog(R.id.iv_close);
        click(product, R.id.tv_add_shopping_car);
        assertHas(sent("/api/shoppingCart/addItemShoppingCart").body, "\"itemId\":\"701\"", "\"itemCount\":\"1\"", "\"shopId\":\"101\"", "\"itemType\":\"2\"");
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
