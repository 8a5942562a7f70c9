/*
 * Checks the treasure tab of the main screen against the recorded Backend for two centres. Each
 * test seeds a logged-in user, opens the tab and waits until texts from both of its pages show.
 * Visibility is judged by laying the whole window out at a fixed tall size and searching visible
 * TextViews for exact text; tapping climbs from the found text to its nearest clickable ancestor.
 * The first test switches centres through the picker screen and checks that every request is
 * resent with the new id; the second posts a centre without an id.
 */
package com.dalritor.spider.ui.treasure.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.treasure.activity.QualityGoodStuffActivity;
import com.dalritor.spider.ui.treasure.bean.SelectZhtBena;
import com.dalritor.spider.widget.PickerViewLine;
import com.dalritor.spider.widget.SelectZhtDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The treasure tab shows the nearest centre's home page and nearby shops; another centre reloads both and its modules open with it. */
public class TreasureTabTest extends AppTest {

    /**
     * Seeds shared data with a user id, an authorization token and a user name before every test.
     */
    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /** Lays the screen out tall enough for its lists to hold every row. */
    public static View laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Measure must come before layout, and a 2400-pixel height lets the lists bind rows that
        // would not fit a phone-sized window.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 2400);
        return root;
    }

    private static TextView find(View view, String text) {
        // A non-visible view hides its whole subtree, so text under an invisible or gone parent is
        // never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match; a label that only contains the wanted text does not count.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // Children are searched depth-first in child order, so the first match in that order is
        // returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity screen, String text) {
        // Lays the window out again on every call, so rows that arrived since the last check are
        // bound before the search.
        return find(laidOut(screen), text) != null;
    }

    /** Waits for a text to show, then taps it (or the row holding it) as a user does. */
    public static void tap(Activity screen, String text) throws Exception {
        waitFor(() -> shows(screen, text));
        View view = find(laidOut(screen), text);
        // Labels inside a row usually have no listener themselves, so the tap goes to the nearest
        // ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(100);
    }

    /** The main screen with its treasure tab open and its two pages loaded. */
    public static MainFragment treasureTab() throws Exception {
        // The main screen starts with no intent; clicking the treasure item switches to the tab,
        // and the wait needs one text from each of its two pages.
        MainFragment main = start(MainFragment.class, null);
        click(main, R.id.nav_item_treasure);
        waitFor(() -> shows(main, "优惠专区") && shows(main, "花园社区代收点"));
        return main;
    }

    @Test
    public void treasureTabShowsTheCentresPagesAndReloadsThemForAnotherCentre() throws Exception {
        MainFragment main = treasureTab();
        for (String text : new String[]{"天河中心", "精品好物", "书香小铺", "折扣超市", "推荐店铺", "优品生活馆", "1.50km", "¥99.00", "科技园自提点"}) {
            // The expected text doubles as the failure message, so a failed check names the
            // missing text.
            assertEquals(text, true, shows(main, text));
        }
        // Centre id 31 is the one the tab starts with; the three page requests each carry it,
        // under two different key names.
        assertHas(sent("/api/ordercommon/getBuildBanner").body, "\"build_id\":\"31\"");
        assertHas(sent("/api/product/getLowerModular").body, "\"buildId\":\"31\"");
        assertHas(sent("/api/netAttention/listNetStore").body, "\"buildId\":\"31\"");

        // Clearing the request log makes the sent lookups below match only requests made after the
        // centre change.
        Backend.clear();
        click(main, R.id.tv_city);
        Intent picker = shadowOf(main).getNextStartedActivity();
        SelectZhtDialog dialog = start(SelectZhtDialog.class, picker);
        ((PickerViewLine) dialog.findViewById(R.id.pv_scrollview_text)).setPosition(1);
        click(dialog, R.id.tv_popupwindow_emergency_ok);
        assertHas(sent("/api/ordercommon/getBuildBanner").body, "\"build_id\":\"32\"");
        assertHas(sent("/api/product/getLowerModular").body, "\"buildId\":\"32\"");
        // The shop list reloads from its first page for the new centre.
        assertHas(sent("/api/netAttention/listNetStore").body, "\"buildId\":\"32\"", "\"currentPage\":\"1\"");
        waitFor(() -> shows(main, "越秀中心"));
        tap(main, "更多 >");
        Intent channel = shadowOf(main).getNextStartedActivity();
        assertEquals(QualityGoodStuffActivity.class.getName(), channel.getComponent().getClassName());
        // The module screen opens with the module's id "7" and the newly chosen centre "32".
        assertEquals("7", channel.getStringExtra("id"));
        assertEquals("32", channel.getStringExtra("buildId"));
    }

    @Test
    public void aCentreWithoutAnIdKeepsTheShownCentresBuildId() throws Exception {
        MainFragment main = treasureTab();
        // A centre bean carrying only a name is posted on the default EventBus, as a picker might
        // post it.
        SelectZhtBena noId = new SelectZhtBena();
        noId.setZhtNmae("新中心");
        EventBus.getDefault().post(noId);
        idle(100);
        tap(main, "更多 >");
        // The module still opens with centre 31, so the id-less centre did not replace the shown
        // build id.
        assertEquals("31", shadowOf(main).getNextStartedActivity().getStringExtra("buildId"));
    }
}
