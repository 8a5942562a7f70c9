/*
 * Robolectric tests for the settings screen: loading its switches, sending each toggle, clearing
 * the cache, logging out, and the fingerprint screen it opens. loaded() starts the screen, checks
 * the getUserSetting request, waits for a switch that loads as on, and then clears the record.
 * tap() clicks a switch, waits for the server answer to set its new state, and returns the
 * updateUserSetting body. The start, click, idle, sent and assertHas helpers are shared from
 * LoginTest.
 */
package com.dalritor.spider.ui.user.setting;

import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.tool.fingerprint.FingerPrintActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings switches, the cache, logging out, the fingerprint screen. */
public class SettingsTest extends AppTest {

    /**
     * Set by loaded(). box() and tap() read from it, so they work only after loaded() has run.
     */
    private SettingActivity settings;

    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /** Settings with the switches loaded; the load request is then forgotten. */
    private SettingActivity loaded() throws Exception {
        settings = start(SettingActivity.class, null);
        assertHas(sent("/api/user/getUserSetting").body, "\"userId\":\"7\"");
        // This switch loads as checked, so its turning on shows the settings answer has been
        // applied.
        waitFor(() -> box(R.id.setting_pay_tips2_check_box).isChecked());
        Backend.clear();
        return settings;
    }

    private CheckBox box(int id) {
        return settings.findViewById(id);
    }

    /** Taps a switch and waits for the answer to set its new state. Returns what was sent. */
    private String tap(int id, boolean now) throws Exception {
        // Clearing first makes sent() find this tap's update rather than an earlier one.
        Backend.clear();
        click(settings, id);
        // The box changes only once the update answer arrives, so the test waits for the expected
        // state.
        waitFor(() -> box(id).isChecked() == now);
        return sent("/api/user/updateUserSetting").body;
    }

    @Test
    public void settingsShowTheLoadedSwitchesAndATapSendsTheNewState() throws Exception {
        loaded();
        assertFalse(box(R.id.setting_pay_tips1_check_box).isChecked());
        // Tapping this row shows the pay section, which holds the fingerprint-pay switch.
        click(settings, R.id.setting_tips3_relative_layout);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_pay_tips1_relative_layout).getVisibility());

        String body = tap(R.id.setting_pay_tips1_check_box, true);
        assertHas(body, "\"fingerPay\":\"1\"", "\"userId\":\"7\"");
        // Index 0 is this tap's update because tap() cleared the record first.
        assertEquals("tok-7", Backend.requests().get(0).header("token"));
    }

    @Test
    public void eachSwitchSendsItsNewStateOffAndOn() throws Exception {
        loaded();
        assertHas(tap(R.id.setting_pay_tips2_check_box, false), "\"secretPay\":\"0\"");
        assertHas(tap(R.id.setting_pay_tips2_check_box, true), "\"secretPay\":\"1\"");

        click(settings, R.id.setting_tips4_relative_layout);
        assertTrue(box(R.id.setting_message_tips2_check_box).isChecked());
        // Turning push off sends all three message states as "0" and unchecks the reminder
        // switches.
        assertHas(tap(R.id.setting_message_tips1_check_box, false), "\"pushState\":\"0\"", "\"snatchingState\":\"0\"", "\"noticeState\":\"0\"");
        assertFalse("push off clears the reminders", box(R.id.setting_message_tips2_check_box).isChecked());
        Backend.clear();
        // With push off, a reminder tap stays unchecked and sends nothing.
        click(settings, R.id.setting_message_tips2_check_box);
        assertFalse("a reminder can't be set while push is off", box(R.id.setting_message_tips2_check_box).isChecked());
        assertTrue(Backend.requests().isEmpty());
        assertHas(tap(R.id.setting_message_tips1_check_box, true), "\"pushState\":\"1\"");
    }

    @Test
    public void clearingTheCacheDeletesItsFilesAndShowsTheNewSize() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        File file = new File(cache, "images/a.bin");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 300000 bytes is shown with one decimal as 0.3MB.
            out.write(new byte[300000]);
        }
        TextView size = loaded().findViewById(R.id.setting_tips5_text_view);
        assertEquals("0.3MB", size.getText().toString());

        click(settings, R.id.setting_tips5_relative_layout);
        assertFalse(file.exists());
        // The size label and toast update only after a delay, so 1.5 seconds of main-looper time
        // passes first.
        idle(1500);
        assertEquals("0.0MB", size.getText().toString());
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingOutForgetsTheSession() throws Exception {
        loaded();
        assertEquals("退出登录", ((TextView) settings.findViewById(R.id.setting_login_btn_tv)).getText().toString());
        click(settings, R.id.setting_login_btn_tv);
        assertTrue(settings.isFinishing());
        // Logging out finishes the screen with code 3 and clears the stored session.
        assertEquals(3, shadowOf(settings).getResultCode());
        assertTrue(UtilFileDB.ISNOTLOGIN());
    }

    @Test
    public void fingerprintScreenNeedsASensorAndThenAuthenticates() throws Exception {
        click(loaded(), R.id.setting_login_btn_finger);
        IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        // The fingerprint screen is started with request code 1.
        assertEquals(1, started.requestCode);
        FingerPrintActivity finger = start(FingerPrintActivity.class, started.intent);
        click(finger, R.id.btn_confirm);
        // With no fingerprint hardware reported, confirming shows the unsupported message.
        assertEquals("手机不支持指纹识别", ShadowToast.getTextOfLatestToast());

        // The shadow of the fingerprint service reports hardware and one enrolled fingerprint, so
        // confirming starts a scan.
        ShadowFingerprintManager sensor = Shadow.extract(finger.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        click(finger, R.id.btn_confirm);
        assertEquals("请按下指纹", ShadowToast.getTextOfLatestToast());
        // A successful scan shows the success toast and finishes the screen.
        sensor.authenticationSucceeds();
        assertEquals("指纹识别成功", ShadowToast.getTextOfLatestToast());
        assertTrue(finger.isFinishing());

        // Cancelling while a scan runs: once the screen is gone the sensor no longer listens.
        ActivityController<FingerPrintActivity> again = Robolectric.buildActivity(FingerPrintActivity.class, started.intent).setup();
        click(again.get(), R.id.btn_confirm);
        click(again.get(), R.id.btn_cancel);
        assertTrue(again.get().isFinishing());
        again.pause().stop().destroy();
        // After cancel and destroy no scan is pending, so the shadow throws when asked to report
        // success.
        assertThrows(IllegalStateException.class, sensor::authenticationSucceeds);
    }
}
