/*
 * Tests phone and WeChat login, registration and its agreement link, and the input checks on the
 * login, register, forgotten-password and change-password screens. It also supplies static helpers
 * imported by the other screen tests: start builds a ready activity, type and click fill and press
 * views, and idle moves the main looper's clock. sent and started wait on the fake Backend's
 * request log and on started activities. Robolectric does not run the activities a screen starts.
 * So each test starts the next screen itself from the captured intent, and later feeds the result
 * code back with receiveResult.
 */
package com.dalritor.spider.ui.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.MainScreenTest;
import com.dalritor.spider.ui.user.personal.information.InformationActivity;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.widget.CommonEditText;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with phone or WeChat, registering, the registration agreement; the checks before sending. */
public class LoginTest extends AppTest {

    /** Starts a screen as its callers do: with their intent, or a plain one when they pass no extras. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // A null intent becomes an explicit intent for the screen with no extras. setup runs
        // create, start, resume and visible, so the returned screen is ready for input.
        return Robolectric.buildActivity(screen, intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    public static void type(Activity screen, int id, String text) {
        // CommonEditText wraps its input, and the text goes to its second child, cast to EditText.
        // Any other id must name an EditText itself, or the cast fails.
        View field = screen.findViewById(id);
        if (field instanceof CommonEditText) {
            field = ((CommonEditText) field).getChildAt(1);
        }
        ((EditText) field).setText(text);
    }

    public static void click(Activity screen, int id) {
        // The looper is idled after the click so posted work runs before the caller asserts;
        // messages delayed into the future stay pending until idle moves the clock.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long millis) {
        // The paused main looper's clock moves forward by millis, and every task that falls due in
        // that span runs; this is how delayed finishes and countdowns are reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The first request to the path whose body has all the parts, once it came in. */
    public static Backend.Request sent(String path, String... parts) throws Exception {
        // Both searches use the same rule: the path must match exactly, and each part must be a
        // substring of the body. With no parts, any request to the path matches. The lookup is
        // repeated after AppTest's waitFor because the wait's lambda keeps nothing.
        waitFor(() -> Backend.requests().stream().anyMatch(r -> r.path.equals(path) && Arrays.stream(parts).allMatch(r.body::contains)));
        return Backend.requests().stream().filter(r -> r.path.equals(path) && Arrays.stream(parts).allMatch(r.body::contains)).findFirst().get();
    }

    /** Waits until the newest screen started is the given one (Robolectric keeps every start, newest first). */
    public static IntentForResult started(Activity from, Class<?> screen) throws Exception {
        // The start is only peeked, not removed, until the newest one is the wanted screen; then
        // it is taken off the list and returned with its intent and request code.
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null
                && shadowOf(from).peekNextStartedActivityForResult().intent.getComponent().getClassName().equals(screen.getName()));
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Waits until the code button counts down: the code was sent. */
    public static void waitForCode(Activity screen) throws Exception {
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_vcode)).getText().toString().equals("60s后重新获取"));
    }

    public static void assertHas(String body, String... parts) {
        // Each missing part fails with the whole body as the message, so a failure shows exactly
        // what was sent.
        for (String part : parts) {
            assertTrue(body, body.contains(part));
        }
    }

    @Test
    public void phoneLoginRefusesABadNumberThenStoresTheSession() throws Exception {
        // The null intent opens the login plainly. The five-digit number is refused on the device
        // with a toast, and nothing reaches the backend.
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_sign_username, "12345");
        type(login, R.id.et_sign_pwd, "abc123");
        click(login, R.id.sign_comment_submit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests().isEmpty());

        type(login, R.id.et_sign_username, "13800000001");
        click(login, R.id.sign_comment_submit);
        // The password does not go out as typed but as a fixed 32-character uppercase hex string;
        // the register and reset tests expect the same string for the same password.
        assertHas(sent("/api/user/login").body, "\"userPhone\":\"13800000001\"", "\"userPassword\":\"E9127669AE41DA83E319FFEE3B3DE314\"");
        waitFor(() -> "test-token-1".equals(UtilFileDB.LOGINTOKEN()));
        // The screen finishes after a delay, so the clock is moved 1.5 seconds before finishing,
        // result code 1 and the stored user id and name are checked.
        idle(1500);
        assertTrue(login.isFinishing());
        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals("1", UtilFileDB.LOGINUID());
        assertEquals("13800000001", UtilFileDB.LOGINNAME());
    }

    @Test
    public void weChatLoginOfANewUserBindsAPhone() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // In the test environment, the WeChat button yields exactly one toast, a failure one.
        click(login, R.id.tv_login_other);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("微信失败", ShadowToast.getTextOfLatestToast());

        Map<String, String> profile = new HashMap<>();
        String[] fields = {"openid", "o1", "unionid", "u1", "name", "小蛛", "gender", "女", "iconurl", "http://img.example/1.png",
                "province", "广东", "city", "深圳", "country", "中国"};
        // The profile is built from alternating key and value entries in the array.
        for (int i = 0; i < fields.length; i += 2) {
            profile.put(fields[i], fields[i + 1]);
        }
        // onComplete is called directly with the WEIXIN platform and the map. The login request
        // then carries the union id, open id and nickname, sex 2 for the female gender and the
        // city.
        login.authListener.onComplete(SHARE_MEDIA.WEIXIN, 0, profile);
        assertHas(sent("/api/wxUserLogin").body, "\"unionid\":\"u1\"", "\"openid\":\"o1\"", "\"nickname\":\"小蛛\"", "\"sex\":\"2\"", "\"city\":\"深圳\"");
        // The backend treats u1 as unknown, so the login starts BindActivity for a result, passing
        // the union id on.
        IntentForResult bind = started(login, BindActivity.class);
        assertEquals("u1", bind.intent.getStringExtra("unionid"));

        BindActivity phone = start(BindActivity.class, bind.intent);
        type(phone, R.id.et_sign_username, "13900000002");
        click(phone, R.id.tv_vcode);
        // This flow asks for a code of type wxRegister, unlike register and findReg in the other
        // flows.
        assertHas(sent("/api/sms/sendSms").body, "\"type\":\"wxRegister\"");
        waitForCode(phone);
        type(phone, R.id.et_register_code, "1234");
        click(phone, R.id.sign_comment_submit);
        waitFor(() -> phone.isFinishing());
        // Submitting registers the WeChat user with the phone and code, and the new token
        // test-token-2 is stored by the time the bind screen finishes.
        assertHas(sent("/api/wxUserRegister").body, "\"unionid\":\"u1\"", "\"phone\":\"13900000002\"", "\"vCode\":\"1234\"");
        assertEquals("test-token-2", UtilFileDB.LOGINTOKEN());

        // The bind screen's result code is handed back by hand; the login then finishes with
        // result code 1, as after a phone login.
        shadowOf(login).receiveResult(bind.intent, shadowOf(phone).getResultCode(), null);
        assertTrue(login.isFinishing());
        assertEquals(1, shadowOf(login).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registeringRefusesDifferingPasswordsThenLogsIn() throws Exception {
        // The login is reached from the home screen's drawer, so the login's result can later be
        // handed back to the home screen.
        MainFragment main = MainScreenTest.launch();
        MainScreenTest.openDrawer(main);
        MainScreenTest.tap(main.findViewById(R.id.ll_login_status));
        IntentForResult fromDrawer = started(main, LoginActivity.class);
        LoginActivity login = start(LoginActivity.class, fromDrawer.intent);
        click(login, R.id.sign_comment_register);
        // The register button starts RegisterActivity for a result; since click already idled,
        // that start is the newest one.
        IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity register = start(RegisterActivity.class, started.intent);
        type(register, R.id.et_register_phone, "13700000003");
        click(register, R.id.tv_vcode);
        assertHas(sent("/api/sms/sendSms").body, "\"phone\":\"13700000003\"", "\"type\":\"register\"");
        waitForCode(register);

        type(register, R.id.et_register_code, "1234");
        type(register, R.id.et_register_pwd, "abc123");
        // The confirmation differs by one character and the agreement is ticked, so the mismatch
        // toast is what stops the submit before any request.
        type(register, R.id.et_register_old_pwd, "abc124");
        ((CheckBox) register.findViewById(R.id.cbx_agreement)).setChecked(true);
        click(register, R.id.btn_sign_comment_submit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_register_old_pwd, "abc123");
        click(register, R.id.btn_sign_comment_submit);
        // The register body carries the same fixed encoded string as the phone login did for
        // abc123.
        assertHas(sent("/api/user/register").body, "\"userPhone\":\"13700000003\"", "\"onePassword\":\"E9127669AE41DA83E319FFEE3B3DE314\"", "\"vCode\":\"1234\"");
        // Each poll moves the clock one second until the delayed finish. Register ends with code
        // 2, which the login turns into its own code 1.
        waitFor(() -> { idle(1000); return register.isFinishing(); });
        assertEquals(2, shadowOf(register).getResultCode());
        shadowOf(login).receiveResult(started.intent, 2, null);
        assertEquals(1, shadowOf(login).getResultCode());
        // The new user is logged in: a drawer entry opens its screen, not the login.
        shadowOf(main).receiveResult(fromDrawer.intent, 1, null);
        // Once the home screen has the login result, the first user entry starts the information
        // screen instead of the login.
        MainScreenTest.tap(((ViewGroup) main.findViewById(R.id.lv_listview_user)).getChildAt(0));
        assertEquals(InformationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The login event has the home page reload the level: the drawer shows the points, then
        // asks for the help link, the last request of that chain.
        sent("/api/agreetment/h5");
        // The points line shows 1200 from the level answer, and it is read only after the help
        // link request has come in.
        assertEquals("当前您的积分为1200分", ((TextView) main.findViewById(R.id.my_sign_sub_txt)).getText().toString());
        // The home page's pictures of that chain load after it: the test ends once nothing more is asked.
        waitFor(() -> { int asked = Backend.requests().size(); Thread.sleep(1000); idle(100); return Backend.requests().size() == asked; });
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        // The agreement link works without logging in, and it passes both a title and the
        // registration H5 address as extras.
        RegisterActivity register = start(RegisterActivity.class, null);
        click(register, R.id.tv_rht_agreement);
        Intent page = shadowOf(register).getNextStartedActivity();
        assertEquals(AgeementWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("注册协议", page.getStringExtra("title"));
        assertEquals("http://h5.app.example/web/RegistrationAgreement", page.getStringExtra("url"));
    }

    public static void refused(Activity screen, int button, String message) {
        // The toast record is reset first, so an older toast with the same text cannot make the
        // check pass; the message must be the latest toast after the click.
        ShadowToast.reset();
        click(screen, button);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneCodeAndPasswordChecksStopBeforeSending() {
        RegisterActivity register = start(RegisterActivity.class, null);
        // An 11-digit number starting with 2 is refused as a phone number, so the code is never
        // asked for.
        type(register, R.id.et_register_phone, "23700000003");
        refused(register, R.id.tv_vcode, "请输入正确的手机号码");
        type(register, R.id.et_register_phone, "13700000003");
        // A three-digit code is refused, while four digits pass on to the password checks.
        type(register, R.id.et_register_code, "123");
        refused(register, R.id.btn_sign_comment_submit, "请输入正确的验证码");
        type(register, R.id.et_register_code, "1234");
        // Matching all-digit passwords are refused, so the rule wants digits mixed with letters,
        // six or more characters.
        type(register, R.id.et_register_pwd, "123456");
        type(register, R.id.et_register_old_pwd, "123456");
        refused(register, R.id.btn_sign_comment_submit, "请输入6-18的数字和字母的密码");
        type(register, R.id.et_register_pwd, "abc123");
        type(register, R.id.et_register_old_pwd, "abc123");
        // With every field valid, only the unticked agreement box stops the submit.
        refused(register, R.id.btn_sign_comment_submit, "注册协议未同意");

        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_sign_username, "13800000001");
        // A five-character password is below the six minimum, even with a valid number.
        type(login, R.id.et_sign_pwd, "abc12");
        refused(login, R.id.sign_comment_submit, "请输入6-18的数字和字母的密码");

        Intent code = new Intent(RuntimeEnvironment.getApplication(), ForGetCodeActivity.class).putExtra("phone", "13800000001");
        ForGetCodeActivity forgotCode = start(ForGetCodeActivity.class, code);
        // The code screen refuses a three-digit code with its own wording.
        type(forgotCode, R.id.et_for_get_code, "123");
        refused(forgotCode, R.id.btn_comment_submit, "请输入正确验证码");

        ForGetPwdActivity forgotPwd = start(ForGetPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), ForGetPwdActivity.class)
                .putExtra("phone", "13800000001").putExtra("code", "1234"));
        // All letters are refused just as all digits were.
        type(forgotPwd, R.id.et_for_get_new_pwd, "abcdef");
        type(forgotPwd, R.id.et_for_get_old_pwd, "abcdef");
        refused(forgotPwd, R.id.btn_comment_submit, "请输入6-18的数字和字母的密码");
        type(forgotPwd, R.id.et_for_get_new_pwd, "abc123");
        // The mismatch is reported only once both fields pass the format check.
        refused(forgotPwd, R.id.btn_comment_submit, "两次密码输入不一致");

        ModifyPasswordActivity modify = start(ModifyPasswordActivity.class, null);
        type(modify, R.id.et_update_login_olds_pwd, "abc123");
        type(modify, R.id.et_update_login_new_pwd, "abc");
        // The change screen states the same password rule in its own wording.
        refused(modify, R.id.btn_comment_submit, "请输入6-18的数字字母组合密码");
        assertTrue(Backend.requests().isEmpty());
    }
}
