package com.dalritor.spider;

import android.os.Looper;

import com.dalritor.spider.tool.PayListenerUtils;
import com.dalritor.spider.tool.UtilFileDB;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs from its manifest (its Application included) with the
 * backend stand-in answering.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Each test starts with no recorded requests, and without what earlier tests left in static
     * state: UtilFileDB's object store, ButterKnife's click debounce flag, the pay listeners and
     * EventBus's subscribers (the screens of earlier tests are never destroyed).
     */
    @Before
    public void clearRequests() throws Exception {
        Backend.clear();
        Field store = UtilFileDB.class.getDeclaredField("sData");
        store.setAccessible(true);
        ((Map<?, ?>) store.get(null)).clear();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Field listeners = PayListenerUtils.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(PayListenerUtils.getInstance(null))).clear();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 800 && !condition.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.call());
    }
}
