/*
 * Builds the intent the WeChat SDK delivers after a payment and starts WXPayEntryActivity with it.
 * The tests check the message it shows and what happens to the check-out screen started behind it.
 * The shared value wxStatus names that screen. When it is set to BuyNowActivity, closing the
 * result also closes the check-out and starts ShoppingOrderActivity; when it is deleted, closing
 * touches nothing else.
 */
package com.dalritor.spider.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.BaseIntentBean;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.activity.BuyNowActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's pay answer reaches the screen that paid, named by wxStatus. */
public class WXPayEntryActivityTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /** The intent WeChat opens this screen with after a payment (the SDK checks its checksum). */
    private static Intent weChatAnswer(int errCode) throws Exception {
        // The answer's fields are packed into a Bundle through PayResp.toBundle, the SDK's own
        // packing.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=wx-stand-in";
        // content, sdkVersion and the package name go both into the reflective SDK call and into
        // the extras beside it; that call's byte[] result is sent as _mmessage_checksum.
        int sdkVersion = 638058496;
        byte[] checksum = (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.a")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdkVersion, "com.tencent.mm");
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_mmessage_checksum", checksum);
    }

    /** The cart's check-out, as PocketFragment starts it. */
    private static BuyNowActivity<?> checkout() {
        // A single order line with its cart and online flags set; the list travels in the Bundle
        // as a Serializable under ARRAYLIST.
        BaseIntentBean line = new BaseIntentBean();
        line.setItemId(101);
        line.setItemCount(1);
        line.setIsCarted(1);
        line.setIsOnline(1);
        line.setItemType(2);
        line.setShopId("21");
        ArrayList<BaseIntentBean> lines = new ArrayList<>();
        lines.add(line);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", lines);
        return start(BuyNowActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuyNowActivity.class).putExtras(bundle));
    }

    @Test
    public void anUnpaidAnswerReachesTheCheckoutThatPaid() throws Exception {
        BuyNowActivity<?> checkout = checkout();
        // BuyNowActivity names itself under wxStatus before it hands the order to WeChat.
        UtilFileDB.ADDSHAREDDATA("wxStatus", "BuyNowActivity");
        // ERR_USER_CANCEL still shows the failure text on the result screen; the cancelled wording
        // appears only as the toast after confirm.
        WXPayEntryActivity result = start(WXPayEntryActivity.class, weChatAnswer(PayResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("微信支付失败", ((TextView) result.findViewById(R.id.tv_wxpay_msg)).getText().toString());
        click(result, R.id.btn_confirm);
        assertTrue(result.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // Because wxStatus named BuyNowActivity, confirming also finishes that check-out. The
        // check-out then starts ShoppingOrderActivity and leaves pocketstatus set to load.
        assertTrue(checkout.isFinishing());
        assertEquals(ShoppingOrderActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertEquals("load", UtilFileDB.SELETEDATA("pocketstatus"));
    }

    @Test
    public void anAnswerForNoKnownPayerReachesNoScreen() throws Exception {
        BuyNowActivity<?> checkout = checkout();
        // With no wxStatus stored, the answer names no screen.
        UtilFileDB.DELETESHAREDDATA("wxStatus");
        // Clears any toast shown so far, so the null check below sees only what the result screen
        // does.
        ShadowToast.reset();
        // errCode 0 is the success answer and gets the success text.
        WXPayEntryActivity result = start(WXPayEntryActivity.class, weChatAnswer(0));
        assertEquals("微信支付成功", ((TextView) result.findViewById(R.id.tv_wxpay_msg)).getText().toString());
        click(result, R.id.btn_cancel);
        assertTrue(result.isFinishing());
        // With no named payer the check-out stays open and no toast appears, even though the
        // payment succeeded.
        assertFalse(checkout.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }
}
