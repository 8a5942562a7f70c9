/*
 * Covers the home tab after a login: the pet's level, energy and points, dressing it up, and its
 * emotes. Before each test the main screen is launched and logged in through MainScreenTest's
 * helpers, then the test waits until the page shows the backend's LV3. A tap on an item that is
 * not owned sends a preview, and the "not owned yet" question then appears. Answering yes buys the
 * item with saveSpiderExt, and the previewed style is read through reflection from HomeFragment's
 * mapACacheStyle. The save button sends chageSpiderMsg only when something has been picked, and it
 * carries the ids of all three kinds.
 */
package com.dalritor.spider.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.home.diggings.EnergyDetailActivity;
import com.dalritor.spider.ui.home.diggings.UserLevelActivity;
import com.dalritor.spider.ui.home.message.MessageListActivity;
import com.dalritor.spider.ui.home.mine.GoldMineActivity;
import com.dalritor.spider.ui.home.mine.SilverMineActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;

import static com.dalritor.spider.ui.MainScreenTest.launch;
import static com.dalritor.spider.ui.MainScreenTest.logIn;
import static com.dalritor.spider.ui.MainScreenTest.onPage;
import static com.dalritor.spider.ui.MainScreenTest.tap;
import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the pet after logging in, dressing it up, its emotes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest extends AppTest {

    private MainFragment main;

    @Before
    public void logInFromTheDrawer() throws Exception {
        main = launch();
        logIn(main);
        // Waiting for LV3 means every test starts after the home page has loaded the user's data.
        waitFor(() -> { idle(100); return "LV3".equals(text(onPage(main, R.id.tv_home_user_level))); });
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private View row(int i) {
        // Only rows the RecyclerView has laid out are its children, so i must be a row on screen.
        // The clickable item sits inside each row.
        return ((RecyclerView) onPage(main, R.id.rv_home_list)).getChildAt(i).findViewById(R.id.rl_home_list_item);
    }

    /** What the pet wears once a preview's answer came in: HomeFragment keeps it for the save. */
    private int worn(String key) throws Exception {
        // The private field is read through reflection. Its keys are clothesId, hatId and emoteId.
        Field style = HomeFragment.class.getDeclaredField("mapACacheStyle");
        style.setAccessible(true);
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) return ((Map<String, Integer>) style.get(page)).get(key);
        }
        // -1 means that no HomeFragment was attached.
        return -1;
    }

    /** The "not owned yet" question, once it shows (other dialogs may come and go meanwhile). */
    private static Dialog hint() {
        // The list of every dialog shown is scanned, and only one that is still showing and holds
        // the hint title counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.hint_dialog_title) != null) return dialog;
        }
        return null;
    }

    private static void answer(boolean yes) {
        Dialog hint = hint();
        assertEquals("还没有获得这个装扮", text(hint.findViewById(R.id.hint_dialog_title)));
        tap(hint.findViewById(yes ? R.id.hint_dialog_yes : R.id.hint_dialog_no));
    }

    @Test
    public void thePetShowsItsLevelEnergyAndPoints() throws Exception {
        // The first pet request carries the logged-in user's id as the String "1".
        assertHas(sent("/api/spider/listSpiderExtMsg").body, "\"userId\":\"1\"");
        sent("/api/index/getIntegarlLevel");
        assertEquals("当前您的积分为1200分", text(main.findViewById(R.id.my_sign_sub_txt)));
        assertEquals("V3", text(main.findViewById(R.id.tv_home_user_nav_header_level)));
        tap(onPage(main, R.id.ll_home_energy_content));
        Intent energy = shadowOf(main).getNextStartedActivity();
        assertEquals(EnergyDetailActivity.class.getName(), energy.getComponent().getClassName());
        // The energy screen gets the pet's id and its energy as String extras.
        assertEquals("11", energy.getStringExtra("spiderId"));
        assertEquals("120", energy.getStringExtra("energylnt"));

        // The icons and the screens are paired by index: each tap must open the screen at the same
        // position.
        int[] icons = {R.id.iv_gold_ques, R.id.iv_silver_ques, R.id.iv_home_grade, R.id.iv_wrsp_home_msg};
        Class<?>[] screens = {GoldMineActivity.class, SilverMineActivity.class, UserLevelActivity.class, MessageListActivity.class};
        for (int i = 0; i < icons.length; i++) {
            tap(onPage(main, icons[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dressingUpPreviewsBuysWhatIsNotOwnedAndSavesOnlyAPick() throws Exception {
        tap(onPage(main, R.id.iv_home_dress_up));
        assertEquals("装扮", text(onPage(main, R.id.tv_model_home_title)));
        waitFor(() -> { idle(100); return ((RecyclerView) onPage(main, R.id.rv_home_list)).getChildCount() == 3; });
        // Clearing the record makes the check below look only at requests caused by the save tap.
        Backend.clear();
        tap(onPage(main, R.id.tv_home_spider_style_preservation));
        idle(500);
        // Saving with nothing picked sends neither a change nor a purchase.
        assertTrue(Backend.requests().stream().noneMatch(r -> r.path.equals("/api/spider/chageSpiderMsg") || r.path.equals("/api/spider/saveSpiderExt")));

        tap(row(2));
        // The third clothes row previews clothesId 3, sent as a JSON number unlike the quoted
        // spiderId, while hatId stays 0.
        assertHas(sent("/api/spider/previewSpider").body, "\"spiderId\":\"11\"", "\"clothesId\":3", "\"hatId\":0");
        waitFor(() -> { idle(100); return hint() != null; });
        answer(true);
        assertHas(sent("/api/spider/saveSpiderExt").body, "\"clothesId\":3");
        // The preview's answer sets clothesId in the kept style, and the final save reads it from
        // there.
        waitFor(() -> { idle(100); return worn("clothesId") == 3; });

        // No question is answered for the first hat; the test moves on once hatId 1 is worn.
        tap(onPage(main, R.id.ll_hat));
        tap(row(0));
        waitFor(() -> { idle(100); return worn("hatId") == 1; });
        tap(onPage(main, R.id.tv_home_spider_style_preservation));
        // The save sends all three ids. An emote that was never picked goes out as 0.
        assertHas(sent("/api/spider/chageSpiderMsg").body, "\"clothesId\":3", "\"hatId\":1", "\"emoteId\":0");
    }

    @Test
    public void smartSettingsBuyAndSaveAnEmote() throws Exception {
        tap(onPage(main, R.id.iv_home_intelligence));
        assertEquals("智能设置", text(onPage(main, R.id.tv_model_home_title)));
        waitFor(() -> { idle(100); return ((RecyclerView) onPage(main, R.id.rv_home_list)).getChildCount() == 3; });
        tap(row(2));
        // The clothes id is 0 here because every test logs in on a fresh screen, so nothing
        // carries over from the dress-up test.
        assertHas(sent("/api/spider/previewSpider").body, "\"emoteId\":3", "\"clothesId\":0");
        waitFor(() -> { idle(100); return hint() != null; });
        answer(true);
        assertHas(sent("/api/spider/saveSpiderExt").body, "\"emoteId\":3");
        waitFor(() -> { idle(100); return worn("emoteId") == 3; });
        tap(onPage(main, R.id.tv_home_spider_style_preservation));
        assertHas(sent("/api/spider/chageSpiderMsg").body, "\"emoteId\":3", "\"clothesId\":0");
    }
}
