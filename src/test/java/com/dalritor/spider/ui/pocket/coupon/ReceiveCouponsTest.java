/*
 * Opens the coupon screen for store 11 as user 7, waits until the shop coupon section is loaded
 * and claims the first shop coupon. The claim request body and the row's new "已领取" label are then
 * checked.
 */
package com.dalritor.spider.ui.pocket.coupon;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;

/** Shop coupons: the cart shop's "领券" opens the coupons to claim. */
public class ReceiveCouponsTest extends AppTest {

    @Before
    public void logIn() {
        // The user id, token and phone name stored here are what the coupon screen reads for its
        // requests.
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void claimingACartShopCouponGreysItsRow() throws Exception {
        ReceiveCouponsActivity coupons = start(ReceiveCouponsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceiveCouponsActivity.class).putExtra("storeId", "11"));
        // Waiting for the second section's title "店铺券" waits until the coupon lists have loaded.
        waitFor(() -> text(coupons, R.id.tv_coupon_title2).equals("店铺券"));
        assertEquals("平台满100减10", text(coupons, R.id.tv_coupon_title1));
        TextView shopCoupon = ((android.view.ViewGroup) coupons.findViewById(R.id.coipons_listview2)).getChildAt(0).findViewById(R.id.tv_coupon_lnt_okmis);
        assertEquals("领取", shopCoupon.getText().toString());
        // Drops the loading requests so sent() returns the claim request.
        Backend.clear();
        shopCoupon.performClick();
        // The claim names the store, the coupon id 93 and type 0.
        assertHas(sent("/api/user/coupon/getOneCoupon").body, "\"storeId\":\"11\"", "\"systemOrShopId\":\"93\"", "\"type\":\"0\"");
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again after the success toast, because the list may rebuild its
        // rows.
        TextView again = ((android.view.ViewGroup) coupons.findViewById(R.id.coipons_listview2)).getChildAt(0).findViewById(R.id.tv_coupon_lnt_okmis);
        assertEquals("已领取", again.getText().toString());
    }
}
