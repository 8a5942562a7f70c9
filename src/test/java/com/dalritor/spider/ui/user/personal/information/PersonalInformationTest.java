/*
 * Robolectric tests for the personal information screen and the screens it opens: identity
 * authentication, card scanning and the bank card list. Each screen is built with start() or from
 * the intent its parent started, and results are handed back with receiveResult. Authentication is
 * a two-step exchange with the fake Backend: requesting a code sends bindCard, and submitting
 * sends bindCardConfirm. The tests index those requests in the order they were recorded. The user
 * id and token stored by logIn show up in request bodies and headers.
 */
package com.dalritor.spider.ui.user.personal.information;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.personal.information.address.AddressListActivity;
import com.dalritor.spider.ui.user.personal.information.authentication.UserAuthenticActivity;
import com.dalritor.spider.ui.user.personal.information.backcard.BackCardActivity;
import com.dalritor.spider.widget.PreferenceItem;
import com.sensetime.sample.common.bankcard.BankCardActivity;
import com.sensetime.sample.common.idcard.IdCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal information, identity authentication, bank cards. */
public class PersonalInformationTest extends AppTest {

    @Before
    public void logIn() {
        // The username stored here is what the authentication screen puts in its phone field.
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /**
     * Builds the screen with a plain explicit intent and runs setup, which takes it through
     * create, start and resume so its views exist.
     */
    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs posted work such as started activities and toasts before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void informationShowsItsItemsAndOpensTheirScreens() {
        InformationActivity info = start(InformationActivity.class);
        PreferenceItem auth = info.findViewById(R.id.item_user_authentication);
        assertEquals("实名认证", auth.getTitle());
        // Shows the unverified state until the authentication screen returns code 2.
        assertEquals("未认证", auth.getContent());
        assertEquals("银行卡", ((PreferenceItem) info.findViewById(R.id.item_user_backcard)).getTitle());
        assertEquals("我的地址", ((PreferenceItem) info.findViewById(R.id.item_user_address)).getTitle());

        click(info, R.id.item_user_authentication);
        ShadowActivity.IntentForResult authentic = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UserAuthenticActivity.class.getName(), authentic.intent.getComponent().getClassName());
        // Authentication is started with request code 1, which the information screen matches its
        // result against.
        assertEquals(1, authentic.requestCode);
        click(info, R.id.item_user_backcard);
        // The bank card screen is started without a result, so it is read with
        // getNextStartedActivity.
        assertEquals(BackCardActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.item_user_address);
        // The address intent is read from the application's queue of started activities, not the
        // information screen's.
        Intent addresses = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), addresses.getComponent().getClassName());
        // Type -1 opens the address list in manage mode.
        assertEquals(-1, addresses.getIntExtra("type", 0));
    }

    /**
     * Fills the name, ID number and card number. The phone comes prefilled, and the code is left
     * for each test to type.
     */
    private static void fillCard(Activity screen) {
        ((EditText) screen.findViewById(R.id.et_authenic_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_authenic_card)).setText("110101199001011234");
        ((EditText) screen.findViewById(R.id.et_authenic_bard_card)).setText("6222021234567890123");
    }

    @Test
    public void authenticationSendsTheCardThenTheCodeAndMarksTheUserVerified() throws Exception {
        InformationActivity info = start(InformationActivity.class);
        click(info, R.id.item_user_authentication);
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(UserAuthenticActivity.class, started.intent).setup().get();
        assertEquals("13800138000", ((EditText) screen.findViewById(R.id.et_authenic_phone)).getText().toString());
        fillCard(screen);

        // Requesting a code sends bindCard, and on success shows a toast and a 60-second countdown
        // on the button.
        click(screen, R.id.tv_vcode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60s后重新获取", ((TextView) screen.findViewById(R.id.tv_vcode)).getText().toString());
        Backend.Request card = Backend.requests().get(0);
        assertEquals("/api/user/bindCard", card.path);
        assertTrue(card.body.contains("\"userName\":\"张三\"") && card.body.contains("\"cardNo\":\"6222021234567890123\""));

        ((EditText) screen.findViewById(R.id.et_authenic_code)).setText("1234");
        click(screen, R.id.btn_comment_submit);
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.Request confirm = Backend.requests().get(1);
        assertEquals("/api/user/bindCardConfirm", confirm.path);
        // The confirm request carries the typed code under the key "vocde" and a requestNo the
        // user never typed, so it comes from the bindCard answer.
        assertTrue(confirm.body.contains("\"vocde\":\"1234\"") && confirm.body.contains("\"requestNo\":\"REQ20190101000001\""));
        // The screen finishes only after a delay, so a second of main-looper time passes before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
        assertEquals(2, shadowOf(screen).getResultCode());

        // Code 2 fed back to the information screen switches the authentication item to verified.
        shadowOf(info).receiveResult(started.intent, 2, null);
        assertEquals("已认证", ((PreferenceItem) info.findViewById(R.id.item_user_authentication)).getContent());
    }

    /**
     * Nothing is sent until the checks pass. The name is checked first, then whether a code was
     * requested, so a typed code alone is refused.
     */
    @Test
    public void authenticationAsksForNameAndCodeBeforeSendingAnything() {
        Activity screen = start(UserAuthenticActivity.class);
        click(screen, R.id.btn_comment_submit);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        fillCard(screen);
        ((EditText) screen.findViewById(R.id.et_authenic_code)).setText("1234");
        click(screen, R.id.btn_comment_submit);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests().isEmpty());
    }

    @Test
    public void bothCardScannersRefuseWithTheLicenceMessage() {
        // With camera and storage already granted, the scan buttons start the scanners instead of
        // asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = start(UserAuthenticActivity.class);
        int[] buttons = {R.id.iv_card_no_ocr, R.id.iv_back_card_ocr};
        Class<?>[] scanners = {IdCardActivity.class, BankCardActivity.class};
        for (int i = 0; i < 2; i++) {
            // Resetting per loop means the toast asserted is the one this button produced.
            ShadowToast.reset();
            click(screen, buttons[i]);
            ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(scanners[i].getName(), scan.intent.getComponent().getClassName());
            // The scanner is built from the started intent and set up. Whatever result it leaves
            // is relayed back, and the authentication screen answers with the refusal message.
            Activity scanner = Robolectric.buildActivity(scanners[i].asSubclass(Activity.class), scan.intent).setup().get();
            shadowOf(screen).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
            assertEquals("识别授权无效，无法使用扫描识别", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void bankCardsListShowsEachCard() throws Exception {
        Activity screen = start(BackCardActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_back_card_list);
        // Rows exist only after the adapter is set and the window is laid out, as for the address
        // lists.
        waitFor(() -> list.getAdapter() != null);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("招商银行", ((TextView) second.findViewById(R.id.tv_bankcard_cardname)).getText().toString());
        // Only the first and last four digits are shown, grouped by four with masked groups
        // between.
        assertEquals("6225 **** **** 5678", ((TextView) second.findViewById(R.id.tv_bankcard_cardno)).getText().toString());
        // The card list request sends the user id in its body and the stored token as the token
        // header.
        assertEquals("parameters={\"userId\":\"7\"}", Backend.requests().get(0).body);
        assertEquals("tok-7", Backend.requests().get(0).header("token"));
    }
}
