package com.dalritor.spider.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.tool.UtilFileDB;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static com.dalritor.spider.ui.user.personal.LoginTest.idle;

/**
 * Base of the home area's tests: a logged-in user (id 1); the screens a test starts are destroyed
 * after it, so their EventBus subscribers don't hear the next test.
 */
public abstract class HomeTest extends AppTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "1");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-1");
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts a screen as its callers do (LoginTest.start), and keeps it to destroy it afterwards. */
    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), screen));
        started.add(controller);
        return controller.setup().get();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A finger dragged over the view from (x, y) by (dx, dy), in steps, then lifted. */
    public static void drag(View view, float x, float y, float dx, float dy) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(600);
    }
}
