/*
 * Robolectric checks of the main screen: launching it as the launcher does, the bottom tabs, the
 * drawer that asks for login before opening its entries, help and the customer-service call,
 * leaving with BACK pressed twice, scan results, and collections. The static helpers are shared
 * with other screen tests. launch keeps the activity controller in a static field so reopen can
 * deliver later intents to that running screen, and logIn runs the real LoginActivity and hands
 * its result back to the main screen. NATIVE graphics mode is set so that frames really draws the
 * window, which lets the drawer's slide finish.
 */
package com.dalritor.spider.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.treasure.activity.ZHTCommodityDetailActivity;
import com.dalritor.spider.ui.user.account.view.MyAccountActivity;
import com.dalritor.spider.ui.user.collect.view.MyCollectActivity;
import com.dalritor.spider.ui.user.collect.view.MyCollectProductFragment;
import com.dalritor.spider.ui.user.collect.view.MyCollectShopFragment;
import com.dalritor.spider.ui.user.order.MyOrderActivity;
import com.dalritor.spider.ui.user.order.footprint.FootprintActivity;
import com.dalritor.spider.ui.user.order.shop.view.MyShopActivity;
import com.dalritor.spider.ui.user.order.ticket.view.MyTicketActivity;
import com.dalritor.spider.ui.user.personal.LoginActivity;
import com.dalritor.spider.ui.user.personal.information.InformationActivity;
import com.dalritor.spider.ui.user.personal.member.MemberActivity;
import com.dalritor.spider.ui.user.setting.SettingActivity;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.ui.web.WebActivity;
import com.dalritor.spider.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the tabs, the drawer (gated by login), help, customer service, BACK twice, scan. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest extends AppTest {

    /** Starts the app as the launcher does: the manifest's launcher intent. */
    public static MainFragment launch() {
        // The package manager answers with the manifest's launcher intent, so the activity is
        // started as the home screen would start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, resume and visible. Each launch
        // replaces the stored controller.
        running = Robolectric.buildActivity(MainFragment.class, launch).setup();
        return running.get();
    }

    /**
     * Null until launch has run; reopen relies on launch having been called first.
     */
    private static ActivityController<MainFragment> running;

    /** Another screen starts the main screen again: being singleTask, the running one gets the intent. */
    public static void reopen(Intent intent) {
        // newIntent hands the intent to the running activity's onNewIntent instead of creating a
        // second screen.
        running.newIntent(intent);
        idle(600);
    }

    /** The tab page's view of the given id (the main screen's hidden header holds the same ids). */
    public static View onPage(MainFragment main, int id) {
        // Searching inside main_content first keeps the header's views with the same ids from
        // being found.
        return main.findViewById(R.id.main_content).findViewById(id);
    }

    public static void tap(View view) {
        view.performClick();
        idle(600);
    }

    /** Draws frames of the screen so the drawer's slide runs to its end (Robolectric draws nothing by itself). */
    public static void frames(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        // The bitmap has the decor view's size, so the screen must already be laid out.
        // createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 draws with 16 between them give about 640 of idle time, about sixty frames a second.
        for (int i = 0; i < 40; i++) {
            decor.draw(new Canvas(bitmap));
            idle(16);
        }
    }

    public static void openDrawer(MainFragment main) {
        // The menu icon lives on the tab page, and without the frames the drawer would not report
        // itself open.
        tap(onPage(main, R.id.iv_menu_left));
        frames(main);
    }

    /** Logs in from the drawer's login row as a user does; the main screen gets the login's answer. */
    public static void logIn(MainFragment main) throws Exception {
        openDrawer(main);
        tap(main.findViewById(R.id.ll_login_status));
        // Request code 2 is the one the main screen uses for login; the other drawer checks expect
        // the same code.
        IntentForResult login = started(main, LoginActivity.class);
        assertEquals(2, login.requestCode);
        // The login screen runs in its own controller. Its result reaches the main screen only
        // through receiveResult below, which calls the main screen's onActivityResult.
        LoginActivity screen = start(LoginActivity.class, login.intent);
        type(screen, R.id.et_sign_username, "13800000001");
        type(screen, R.id.et_sign_pwd, "abc123");
        click(screen, R.id.sign_comment_submit);
        // Each poll idles first, so the login request's answer can arrive and finish the screen.
        waitFor(() -> { idle(500); return screen.isFinishing(); });
        shadowOf(main).receiveResult(login.intent, shadowOf(screen).getResultCode(), null);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The drawer's entry list. It has eight rows, and their order matches the screens array in the
     * drawer test.
     */
    private static ViewGroup drawerList(MainFragment main) {
        return main.findViewById(R.id.lv_listview_user);
    }

    @Test
    public void startShowsTheHomeTabAndEachTabShowsItsPage() throws Exception {
        MainFragment main = launch();
        assertTrue(onPage(main, R.id.iv_home_dress_up).isShown());
        assertTrue(main.findViewById(R.id.nav_item_home).isSelected());
        // Each tab's label is read from its second child view.
        String[] labels = {"首页", "产值", "口袋", "宝藏", "回响"};
        int[] tabs = {R.id.nav_item_home, R.id.nav_item_outputvalue, R.id.nav_item_pocket, R.id.nav_item_treasure, R.id.nav_item_echo};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(labels[i], text(((ViewGroup) main.findViewById(tabs[i])).getChildAt(1)));
        }

        tap(main.findViewById(R.id.nav_item_treasure));
        // The treasure page loads its data asynchronously, so the wait lasts until the city text
        // from the backend appears.
        waitFor(() -> { idle(100); return onPage(main, R.id.tv_city) != null && "天河中心".equals(text(onPage(main, R.id.tv_city))); });
        assertTrue(main.findViewById(R.id.nav_item_treasure).isSelected());
        assertFalse(onPage(main, R.id.iv_home_dress_up).isShown());

        tap(main.findViewById(R.id.nav_item_echo));
        assertTrue(main.findViewById(R.id.nav_item_echo).isSelected());
        assertFalse(onPage(main, R.id.tv_city).isShown());
        assertEquals("回响", text(onPage(main, R.id.public_rht_title)));

        logIn(main);
        tap(main.findViewById(R.id.nav_item_outputvalue));
        // Once logged in, the output-value tab opens a WebActivity with the user's id in the url
        // instead of showing a page.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5.webapp.example/h5/?userID=1", page.getStringExtra("url"));

        tap(main.findViewById(R.id.nav_item_home));
        assertTrue(onPage(main, R.id.iv_home_dress_up).isShown());
    }

    @Test
    public void theDrawerAsksForLoginThenOpensItsEntries() throws Exception {
        MainFragment main = launch();
        openDrawer(main);
        // The drawer is read through MainFragment's static field.
        assertTrue(MainFragment.drawer.isDrawerOpen(Gravity.START));
        assertTrue(main.findViewById(R.id.ll_login_status).isShown());
        assertFalse(main.findViewById(R.id.rl_user_member).isShown());
        // Logged out, every one of the eight rows and each of the three items below them starts
        // LoginActivity for result with code 2.
        assertEquals(8, drawerList(main).getChildCount());
        for (int i = 0; i < 8; i++) {
            tap(drawerList(main).getChildAt(i));
            assertEquals(2, started(main, LoginActivity.class).requestCode);
        }
        for (int id : new int[]{R.id.ll_nav_user_item1, R.id.ll_nav_user_item2, R.id.ll_nav_user_item3}) {
            tap(main.findViewById(id));
            assertEquals(2, started(main, LoginActivity.class).requestCode);
        }

        logIn(main);
        assertTrue(main.findViewById(R.id.rl_user_member).isShown());
        assertFalse(main.findViewById(R.id.ll_login_status).isShown());
        Class<?>[] screens = {InformationActivity.class, MyAccountActivity.class, MyOrderActivity.class, MyShopActivity.class,
                MyTicketActivity.class, MemberActivity.class, MyCollectActivity.class, FootprintActivity.class};
        for (int i = 0; i < 8; i++) {
            tap(drawerList(main).getChildAt(i));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The fifth row, MyTicketActivity, is the only one checked for an extra: its type is
            // -1.
            if (i == 4) {
                assertEquals(-1, opened.getIntExtra("type", 0));
            }
        }
        tap(main.findViewById(R.id.ll_nav_user_item1));
        IntentForResult settings = started(main, SettingActivity.class);
        // Result code 3 from settings logs the user out, so the drawer shows its login row again.
        shadowOf(main).receiveResult(settings.intent, 3, null);
        assertTrue(main.findViewById(R.id.ll_login_status).isShown());
        assertFalse(main.findViewById(R.id.rl_user_member).isShown());
    }

    @Test
    public void helpCentreAndCustomerServiceFromTheDrawer() throws Exception {
        MainFragment main = launch();
        logIn(main);
        // The help row reads the H5 addresses the home page stores at the end of the login's reload.
        waitFor(() -> UtilFileDB.SELETEDATA("agreementInfoh5") instanceof AgreementInfo);
        openDrawer(main);
        tap(main.findViewById(R.id.ll_nav_user_item2));
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(AgeementWebViewActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("帮助中心", help.getStringExtra("title"));
        assertEquals("http://h5.webapp.example/help", help.getStringExtra("url"));

        tap(main.findViewById(R.id.ll_nav_user_item3));
        Dialog call = ShadowDialog.getLatestDialog();
        // The dialog shows the service number, and its OK button dials it with ACTION_DIAL and a
        // tel: address.
        assertEquals("4000000001", text(call.findViewById(R.id.tv_call_phone_content)));
        call.findViewById(R.id.tv_call_phone_ok).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000001", dial.getDataString());
    }

    private static void back(Activity screen) {
        // A full key press, with the down event before the up event, followed by some idle time.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(300);
    }

    @Test
    public void backClosesTheDrawerThenLeavesOnlyWhenPressedTwice() throws Exception {
        MainFragment main = launch();
        openDrawer(main);
        assertTrue(MainFragment.drawer.isDrawerOpen(Gravity.START));
        // The first BACK only closes the open drawer, with no toast. The next one shows the exit
        // hint, and only a further BACK finishes the screen with result code 1.
        back(main);
        frames(main);
        assertFalse(MainFragment.drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowToast.getLatestToast());
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
        assertEquals(1, shadowOf(main).getResultCode());
    }

    @Test
    public void aScannedCodeIsShownNotTheOverlayQuestion() throws Exception {
        MainFragment main = launch();
        tap(onPage(main, R.id.iv_wrsp_home_scan));
        IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Resetting the toasts makes the count below include only the toast shown for the scan
        // result.
        ShadowToast.reset();
        // The scan answers with result code 161 and its text under qr_scan_result. A URL is shown
        // once as a toast.
        shadowOf(main).receiveResult(scan.intent, 161, new Intent().putExtra("qr_scan_result", "https://spider.example/s/88"));
        assertEquals("https://spider.example/s/88", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // This time the icon is looked up on the whole screen rather than on the tab page.
        tap(main.findViewById(R.id.iv_wrsp_home_scan));
        scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(scan.intent, 161, new Intent().putExtra("qr_scan_result", "SP-2026"));
        assertEquals("SP-2026", ShadowToast.getTextOfLatestToast());
        // Other scanned text is also just shown as a toast, and no dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void collectionsFromTheDrawerOpenTheirShopsAndProducts() throws Exception {
        MainFragment main = launch();
        logIn(main);
        openDrawer(main);
        tap(drawerList(main).getChildAt(6));
        MyCollectActivity collect = start(MyCollectActivity.class, shadowOf(main).getNextStartedActivity());
        // The RecyclerView is taken from the fragment of the shops tab; the wait below lasts until
        // it holds at least two rows.
        RecyclerView shops = rows(collect, MyCollectShopFragment.class);
        waitFor(() -> { idle(100); return shops.getChildCount() >= 2; });
        tap(shops.getChildAt(0));
        Intent shop = shadowOf(collect).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), shop.getComponent().getClassName());
        // The shop's url carries the token test-token-1 that the login stored.
        assertEquals("https://h5.shop.example/h5/ListInfo/21/0?shopCllection=1&token=test-token-1", shop.getStringExtra("url"));

        click(collect, R.id.my_collect_title_tips2_text_view);
        // Tapping the second title switches the pager to page 1, the products.
        assertEquals(1, ((ViewPager) collect.findViewById(R.id.my_collect_view_pager)).getCurrentItem());
        RecyclerView products = rows(collect, MyCollectProductFragment.class);
        waitFor(() -> { idle(100); return products.getChildCount() >= 2; });
        tap(products.getChildAt(1));
        Intent product = shadowOf(collect).getNextStartedActivity();
        assertEquals(ZHTCommodityDetailActivity.class.getName(), product.getComponent().getClassName());
        // The second product row opens the commodity detail with id "32" passed as a String.
        assertEquals("32", product.getStringExtra("commodity_id"));
    }

    /**
     * Returns null if no fragment of that class is attached yet.
     */
    private static RecyclerView rows(MyCollectActivity collect, Class<? extends Fragment> tab) {
        for (Fragment page : collect.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(page)) {
                return find(page.getView());
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null if there is none.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }
}
