package com.dalritor.spider.base;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.activity.EatCookedMealActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderRefundResultTips1Activity;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Chatting with a merchant and navigating with a map app, as the screens that offer them reach them. */
public class BaseActivityTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
        UtilFileDB.ADDSHAREDDATA("rhtspiderimaccid", "im7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderimtoken", "imt7");
    }

    @Test
    public void chattingWithTheMerchantSaysWhenTheImLoginFails() throws Exception {
        Intent refund = new Intent(RuntimeEnvironment.getApplication(), ShoppingOrderRefundResultTips1Activity.class)
                .putExtra("type", 1).putExtra("orderId", "1").putExtra("imgUrl", "https://backend.example/img/a.png")
                .putExtra("title", "纯棉T恤").putExtra("num", "1").putExtra("price", "9.9").putExtra("payable", "9.9");
        ShoppingOrderRefundResultTips1Activity screen = start(ShoppingOrderRefundResultTips1Activity.class, refund);
        sent("/api/afterSaleOrder/afterSaleOrderDetailInfo");
        idle(1000);
        click(screen, R.id.shopping_order_refund_result_bottom_btn_text_view);
        // The toast is the only visible sign of the failure.
        assertEquals("错误：1000", ShadowToast.getTextOfLatestToast());
        // Checks that the click started no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theMapLinkOfARestaurantOpensAnInstalledMapApp() throws Exception {
        EatCookedMealActivity screen = start(EatCookedMealActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EatCookedMealActivity.class).putExtra("id", "1"));
        RecyclerView list = ((ZRecyclerContentLayout) screen.findViewById(R.id.xrecyclerView)).getRecyclerView();
        // Waits until the list has laid out at least three rows, idling the looper between checks.
        waitFor(() -> { idle(100); return list.getChildCount() >= 3; });
        View map = null;
        // There is no bound but finding the link: if no row has it, getChildAt returns null and
        // the call throws, failing the test.
        for (int i = 0; map == null; i++) {
            map = list.getChildAt(i).findViewById(R.id.ll_jump_map);
        }
        map.performClick();
        idle(300);
        // With no map package installed, the click starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = "com.autonavi.minimap";
        // Registers the package with the shadow package manager, so the screen sees it as
        // installed on the next click.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        map.performClick();
        idle(300);
        Intent route = shadowOf(screen).getNextStartedActivity();
        // The started intent's data carries the restaurant's coordinates and address as the screen
        // loaded them.
        assertEquals("androidamap://viewMap?sourceApplication=address&lat=30.28&lon=120.15&poiname=文三路 88 号", route.getDataString());
    }
}
