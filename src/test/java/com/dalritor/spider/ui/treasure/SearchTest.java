/*
 * Drives the search screen through Robolectric in three ways: opened from the treasure tab,
 * started directly with a spider screen's extras, and started inside a store. Each test enters a
 * word, either with the search helper's enter key or with the editor's search action. It then
 * checks the screen started next, the extras that screen gets, the request bodies recorded by
 * Backend, and the history string UtilFileDB keeps under a key ending in the indexsearch extra (3,
 * 4 or 5 here). The store test also shows that a blank search is refused and that the delete
 * button wipes the stored history.
 */
package com.dalritor.spider.ui.treasure;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.MainFragment;
import com.dalritor.spider.ui.treasure.activity.SpiderSerchGoodsListActivity;
import com.dalritor.spider.ui.treasure.activity.TreasureSearchZhtActivity;
import com.dalritor.spider.ui.treasure.activity.TreasureSearchZhtShopActivity;
import com.dalritor.spider.ui.treasure.activity.ZHTShopeDetailActivity;
import com.dalritor.spider.widget.LinearLayoutForListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.dalritor.spider.ui.treasure.fragment.TreasureTabTest.*;
import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Searching from the treasure tab, the search history and clearing it. */
public class SearchTest extends AppTest {

    /** Types a word and presses the keyboard's enter key. */
    private static void search(SearchActivity screen, String word) {
        // Throws if the screen has no view with this id or that view is not an EditText, so the
        // helper only suits screens laid out like SearchActivity.
        EditText field = screen.findViewById(R.id.search_text);
        field.setText(word);
        // Both key events are sent, down then up, so a listener reacting to either action sees a
        // full press; the idle call afterwards gives posted work time to run before the caller
        // looks at started screens.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle(100);
    }

    @Test
    public void searchingShopsOfTheCentreListsThemAndOpensOne() throws Exception {
        MainFragment main = treasureTab();
        click(main, R.id.ll_search);
        // The tab starts search for a result, so the intent comes from the for-result queue; its
        // indexsearch of 3 matches the history key historicalrecord3 checked below.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(3, opened.getIntExtra("indexsearch", 0));
        SearchActivity search = start(SearchActivity.class, opened);
        // Waiting until a tag shows means the tag request has been recorded before its body is
        // checked.
        waitFor(() -> shows(search, "零食"));
        assertHas(sent("/api/getSearchTag").body, "\"type\":\"1\"");

        search(search, "苹果");
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("苹果", results.getStringExtra("searchtext"));
        // History stores each word followed by a comma, here as the only entry.
        assertEquals("苹果,", UtilFileDB.SELECTSHAREDDATA("historicalrecord3"));
        TreasureSearchZhtActivity list = start(TreasureSearchZhtActivity.class, results);
        tap(list, "鲜果时光");
        // Opening a shop from the result list leaves the history as it was.
        assertEquals("苹果,", UtilFileDB.SELECTSHAREDDATA("historicalrecord3"));
        assertHas(sent("/api/parent/publicSearch").body, "\"keyWords\":\"苹果\"");
        Intent shop = shadowOf(list).getNextStartedActivity();
        assertEquals(ZHTShopeDetailActivity.class.getName(), shop.getComponent().getClassName());
        // store_id must be put as a string, since getStringExtra returns null for an extra of
        // another type.
        assertEquals("12", shop.getStringExtra("store_id"));
    }

    @Test
    public void theKeyboardsSearchKeySearchesTheSpiderShopsGoods() throws Exception {
        // Started the way a spider screen starts it; indexsearch 4 leads to
        // SpiderSerchGoodsListActivity as target and to historicalrecord4 as history key.
        Intent spider = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("channelId", 1).putExtra("indexsearch", 4).putExtra("type", "2");
        SearchActivity search = start(SearchActivity.class, spider);
        waitFor(() -> shows(search, "零食"));
        EditText field = search.findViewById(R.id.search_text);
        field.setText("苹果");
        // Here the keyboard's search action triggers the search, with no key events sent.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(SpiderSerchGoodsListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("苹果", results.getStringExtra("searchtext"));
        assertEquals("苹果,", UtilFileDB.SELECTSHAREDDATA("historicalrecord4"));
    }

    @Test
    public void historyKeepsNineUnderItsOwnKeyAndClears() throws Exception {
        Intent inShop = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("channelId", 1).putExtra("indexsearch", 5).putExtra("type", "5").putExtra("storeId", "11");
        SearchActivity search = start(SearchActivity.class, inShop);
        // A word of spaces only must be refused before anything is stored or sent.
        refusedSearch(search);

        // Eleven entries are seeded oldest first; restarting the screen rewrites them newest first
        // and keeps nine, so a11 down to a3 remain and a1 and a2 are dropped.
        UtilFileDB.ADDSHAREDDATA("historicalrecord5", "a1,a2,a3,a4,a5,a6,a7,a8,a9,a10,a11,");
        search = start(SearchActivity.class, inShop);
        assertEquals("a11,a10,a9,a8,a7,a6,a5,a4,a3,", UtilFileDB.SELECTSHAREDDATA("historicalrecord5"));
        LinearLayoutForListView history = search.findViewById(R.id.search_listview);
        assertEquals(9, history.getChildCount());
        // A history row searches its word again; inside a store the target is the shop goods
        // screen, and the storeId extra is passed on.
        tap(search, "a10");
        Intent goods = shadowOf(search).getNextStartedActivity();
        assertEquals(TreasureSearchZhtShopActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("a10", goods.getStringExtra("searchtext"));
        assertEquals("11", goods.getStringExtra("storeId"));

        // Reopening still shows nine rows, so a second start leaves the length at nine.
        search = start(SearchActivity.class, inShop);
        history = search.findViewById(R.id.search_listview);
        assertEquals(9, history.getChildCount());
        // Delete empties the shown list at once and removes the key, so SELECTSHAREDDATA returns
        // null rather than an empty string.
        click(search, R.id.iv_search_delete);
        assertEquals(0, history.getChildCount());
        assertNull(UtilFileDB.SELECTSHAREDDATA("historicalrecord5"));
    }

    private static void refusedSearch(SearchActivity search) {
        // Clearing first makes the request count below cover only the blank search, not the tag
        // request the screen sent when it started.
        Backend.clear();
        search(search, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(0, Backend.requests().size());
    }
}
