/*
 * Drives the three transaction-password screens under Robolectric as a logged-in user and checks
 * both what reaches the backend and what stays local. Each test starts a screen with the shared
 * start helper, often using the intent that the settings screen or the change screen launched. It
 * then types into fields and clicks, and finally reads the recorded request body with sent. The
 * last test instead asserts that no request was recorded at all. The @Before step puts a user id,
 * token and user name into shared data before every test, so each screen starts with that login in
 * place.
 */
package com.dalritor.spider.ui.user.setting;

import android.content.Intent;
import android.view.View;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.refused;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static com.dalritor.spider.ui.user.personal.LoginTest.type;
import static com.dalritor.spider.ui.user.personal.LoginTest.waitForCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting, changing and resetting the transaction password. */
public class TransactionPasswordTest extends AppTest {

    @Before
    public void logIn() {
        // User id, authorization token and user name; the same phone number is typed as the user
        // phone in the tests below.
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /** The screen the settings item opens. */
    private static Intent fromSettings(int item) {
        SettingActivity settings = start(SettingActivity.class, null);
        // Asserting visibility first makes the test fail on a hidden item instead of clicking it
        // anyway.
        assertEquals(View.VISIBLE, settings.findViewById(item).getVisibility());
        click(settings, item);
        // The intent the click launched is handed back, so the caller starts the target screen
        // with exactly the extras settings gave it.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingTheTransactionPasswordSendsItAndOffersTheChangeItem() throws Exception {
        // With no payment-type value stored, the first settings item has to be visible and lead to
        // the set screen.
        TransactionPasswordActivity set = start(TransactionPasswordActivity.class, fromSettings(R.id.setting_tips1_relative_layout));
        type(set, R.id.et_transaction_pwd, "123456");
        type(set, R.id.et_transaction_pwd_again, "123456");
        click(set, R.id.btn_comment_submit);
        // Nothing below is checked until the screen starts finishing after submit.
        waitFor(() -> set.isFinishing());
        // The two equal entries are sent once, as one_password inside a JSON string after
        // parameters=. The typed digits do not appear; the body holds a 32-character upper-case
        // hex string instead.
        assertEquals("parameters={\"one_password\":\"E1DB6F0379E148A24BE84916D1457BD0\"}", sent("/api/password/setTradePWD").body);
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UtilFileDB.PAYMENTTYPE());
    }

    @Test
    public void changingTheTransactionPasswordRefusesOneNotOfSixDigits() throws Exception {
        // The change item is asked for with rhtspiderpaymenttype stored as 1, set directly here
        // rather than by running the set screen first.
        UtilFileDB.ADDSHAREDDATA("rhtspiderpaymenttype", "1");
        ModifyTransactionPwdActivity modify = start(ModifyTransactionPwdActivity.class, fromSettings(R.id.setting_tips2_relative_layout));
        type(modify, R.id.et_modify_transaction_phone, "13800138000");
        click(modify, R.id.tv_vcode);
        // Asking for a code sends the phone with type changePay; the forgotten-password flow sends
        // findPay instead.
        assertHas(sent("/api/sms/sendSms").body, "\"phone\":\"13800138000\"", "\"type\":\"changePay\"");
        waitForCode(modify);
        type(modify, R.id.et_modify_transaction_code, "1234");
        // An old password of five digits is refused with the six-digit message, so the length
        // check covers the old password too.
        type(modify, R.id.et_modify_transaction_old_pwd, "12345");
        type(modify, R.id.et_modify_transaction_new_pwd, "654321");
        refused(modify, R.id.btn_comment_submit, "请输入6位数字的交易密码");

        // Only the old password is corrected; the code, phone and new password typed above stay in
        // their fields and go out with this second submit.
        type(modify, R.id.et_modify_transaction_old_pwd, "123456");
        click(modify, R.id.btn_comment_submit);
        waitFor(() -> modify.isFinishing());
        // Old password 123456 yields the same hex string as one_password in the first test, so
        // equal digits give equal strings; vCode and userPhone go out as typed.
        assertHas(sent("/api/password/updateTradePWD").body, "\"oldPassword\":\"E1DB6F0379E148A24BE84916D1457BD0\"",
                "\"newPassword\":\"C39338CCFD28D5E87D0ECAD3EB584A0B\"", "\"vCode\":\"1234\"", "\"userPhone\":\"13800138000\"");
    }

    @Test
    public void aForgottenTransactionPasswordIsResetWithACode() throws Exception {
        ModifyTransactionPwdActivity modify = start(ModifyTransactionPwdActivity.class, null);
        // The link on the change screen launches the reset screen, which is then started from that
        // launched intent.
        click(modify, R.id.tv_modify_pwd);
        ForgetTransactionPwdActivity forgot = start(ForgetTransactionPwdActivity.class, shadowOf(modify).getNextStartedActivity());
        type(forgot, R.id.et_for_get_phone, "13800138000");
        click(forgot, R.id.tv_vcode);
        assertHas(sent("/api/sms/sendSms").body, "\"type\":\"findPay\"");
        waitForCode(forgot);
        type(forgot, R.id.et_for_get_code, "1234");
        // The reset screen takes one password, with no old password and no repeat; six digits pass
        // its check.
        type(forgot, R.id.et_transaction_pwd, "112233");
        click(forgot, R.id.btn_comment_submit);
        waitFor(() -> forgot.isFinishing());
        assertEquals("交易密码重置成功", ShadowToast.getTextOfLatestToast());
        // Only the new password, as a hex string, and the code are asserted in the reset body.
        assertHas(sent("/api/password/forgotPassword").body, "\"newPassword\":\"D0865FDFFE432791F285CEF6C2CE8A66\"", "\"vCode\":\"1234\"");
    }

    @Test
    public void transactionPasswordChecksStopBeforeSending() {
        // Each screen is started fresh without an intent, and every refusal below has to stop
        // locally; the final assertion checks that none reached the backend.
        TransactionPasswordActivity set = start(TransactionPasswordActivity.class, null);
        type(set, R.id.et_transaction_pwd, "123456");
        // Digits swapped in the repeat (123465 against 123456) are refused as not matching.
        type(set, R.id.et_transaction_pwd_again, "123465");
        refused(set, R.id.btn_comment_submit, "两次密码输入不一致");

        ModifyTransactionPwdActivity modify = start(ModifyTransactionPwdActivity.class, null);
        // Ten digits: the phone is checked when a code is asked for, before any code request goes
        // out.
        type(modify, R.id.et_modify_transaction_phone, "1380013800");
        refused(modify, R.id.tv_vcode, "请输入正确的手机号码");
        type(modify, R.id.et_modify_transaction_phone, "13800138000");
        // A three-digit code is refused as wrong even though no code was requested in this test.
        type(modify, R.id.et_modify_transaction_code, "123");
        refused(modify, R.id.btn_comment_submit, "请输入正确的验证码");
        type(modify, R.id.et_modify_transaction_code, "1234");
        type(modify, R.id.et_modify_transaction_old_pwd, "123456");
        // Equal old and new passwords are refused with a message saying the two may not be the
        // same.
        type(modify, R.id.et_modify_transaction_new_pwd, "123456");
        refused(modify, R.id.btn_comment_submit, "两次密码不能相同");

        ForgetTransactionPwdActivity forgot = start(ForgetTransactionPwdActivity.class, null);
        type(forgot, R.id.et_for_get_phone, "13800138000");
        type(forgot, R.id.et_for_get_code, "1234");
        // Five digits on the reset screen draw the same six-digit message as on the change screen.
        type(forgot, R.id.et_transaction_pwd, "12345");
        refused(forgot, R.id.btn_comment_submit, "请输入6位数字的交易密码");
        // The recorded request list is still empty, including no code request for the ten-digit
        // phone.
        assertTrue(Backend.requests().isEmpty());
    }
}
