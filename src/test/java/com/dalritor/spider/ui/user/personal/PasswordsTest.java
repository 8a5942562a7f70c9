/*
 * Tests three flows against the fake Backend with LoginTest's helpers: the forgotten-password
 * chain across three screens, changing the password while logged in, and the member QR code.
 * Before each test, logIn stores user 7, token tok-7 and 13800138000 as the user name. The change
 * request must carry that token, and the QR code must encode that name. The reset chain passes
 * data forward as extras, first the phone and then the phone and code. Results go back by hand,
 * innermost screen first.
 */
package com.dalritor.spider.ui.user.personal;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.personal.member.MemberActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static com.dalritor.spider.ui.user.personal.LoginTest.started;
import static com.dalritor.spider.ui.user.personal.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forgotten and changed login password, the member QR code. */
public class PasswordsTest extends AppTest {

    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    @Test
    public void aForgottenPasswordIsResetByPhoneAndCode() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // The forgot link starts the phone screen without asking for a result, so it is read as a
        // plain started intent.
        click(login, R.id.tv_forgot_pw);
        ForGetPhoneActivity phone = start(ForGetPhoneActivity.class, shadowOf(login).getNextStartedActivity());
        type(phone, R.id.et_username, "13800000001");
        // Submitting the phone sends a findReg code request and then starts the code screen for a
        // result.
        click(phone, R.id.btn_comment_submit);
        assertHas(sent("/api/sms/sendSms").body, "\"phone\":\"13800000001\"", "\"type\":\"findReg\"");
        IntentForResult toCode = started(phone, ForGetCodeActivity.class);

        ForGetCodeActivity code = start(ForGetCodeActivity.class, toCode.intent);
        // The phone passed in the extras appears in the sent-to message.
        assertEquals("短信验证码已发送至13800000001，请注意查收", ((TextView) code.findViewById(R.id.tv_pwd_phone_text)).getText().toString());
        type(code, R.id.et_for_get_code, "1234");
        click(code, R.id.btn_comment_submit);
        IntentForResult toPwd = started(code, ForGetPwdActivity.class);
        // The check must carry the phone and code, and its request record must have the secure
        // flag set.
        assertHas(sent("/api/user/verificationCodeCheck").body, "\"userPhone\":\"13800000001\"", "\"vCode\":\"1234\"");
        assertTrue(sent("/api/user/verificationCodeCheck").secure);

        ForGetPwdActivity pwd = start(ForGetPwdActivity.class, toPwd.intent);
        type(pwd, R.id.et_for_get_new_pwd, "abc123");
        type(pwd, R.id.et_for_get_old_pwd, "abc123");
        click(pwd, R.id.btn_comment_submit);
        waitFor(() -> pwd.isFinishing());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The reset sends the phone, the code carried over from the code screen, and the fixed
        // encoded form of abc123.
        assertHas(sent("/api/user/forgorLoginPwd").body, "\"userPhone\":\"13800000001\"", "\"vCode\":\"1234\"", "\"newPassword\":\"E9127669AE41DA83E319FFEE3B3DE314\"");

        // Results go back innermost first, so the code screen finishes, then the phone screen,
        // which ends with code 1.
        shadowOf(code).receiveResult(toPwd.intent, shadowOf(pwd).getResultCode(), null);
        shadowOf(phone).receiveResult(toCode.intent, shadowOf(code).getResultCode(), null);
        assertTrue(code.isFinishing() && phone.isFinishing());
        assertEquals(1, shadowOf(phone).getResultCode());
    }

    @Test
    public void changingThePasswordRefusesAWrongOldPasswordFormThenSendsBoth() throws Exception {
        ModifyPasswordActivity modify = start(ModifyPasswordActivity.class, null);
        // A three-character old password is refused with its own message while the new fields are
        // still empty, and no request goes out.
        type(modify, R.id.et_update_login_olds_pwd, "abc");
        click(modify, R.id.btn_comment_submit);
        assertEquals("请输入正确的原密码", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests().isEmpty());

        type(modify, R.id.et_update_login_olds_pwd, "abc123");
        type(modify, R.id.et_update_login_new_pwd, "abc456");
        type(modify, R.id.et_update_login_old_pwd, "abc456");
        click(modify, R.id.btn_comment_submit);
        waitFor(() -> modify.isFinishing());
        assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());
        Backend.Request request = sent("/api/user/updateLoginPWD");
        // The old and new passwords go out as two different fixed encoded strings, and the stored
        // token tok-7 is sent in a token header.
        assertHas(request.body, "\"oldPassWord\":\"E9127669AE41DA83E319FFEE3B3DE314\"", "\"newPassWord\":\"F5EC052C3A0953368729E143EF77560C\"");
        assertEquals("tok-7", request.header("token"));
    }

    @Test
    public void theMemberScreenShowsAQrCodeOfTheUsersPhone() throws Exception {
        MemberActivity member = start(MemberActivity.class, null);
        // The image's drawable is cast to BitmapDrawable, and its colour pixels are copied row by
        // row into an array of width times height.
        Bitmap code = ((BitmapDrawable) ((ImageView) member.findViewById(R.id.iv_menber_or)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The pixels are turned into luminance and then binarized, and the QR reader must decode
        // exactly the stored user name.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("13800138000", new QRCodeReader().decode(image).getText());
    }
}
