/*
 * Tests the message centre's three tabs, opening each tab through the TabLayout and waiting for
 * its list before asserting on it. The centre is opened once per test and kept in a field, so
 * repeated tab() calls reuse the same screen and fragments. The tests cover paging and refreshing,
 * reading a message, which marks it read and reloads its own tab, and deleting messages by swipe
 * or with the title button. The list request bodies, filtered from the backend log, show which
 * tabs loaded which pages.
 */
package com.dalritor.spider.ui.home.message;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.MessageInfo;
import com.dalritor.spider.ui.home.HomeTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre's three tabs, reading a message, deleting messages. */
public class MessagesTest extends HomeTest {

    /**
     * Null at the start of each test; tab() opens it on first use and later calls reuse it.
     */
    private MessageListActivity centre;

    /** The message centre as the home header opens it, showing the given tab once its rows are in. */
    private Fragment tab(int index) throws Exception {
        // Opening once keeps the same fragments across calls, so a tab returned earlier still
        // refers to the visible list.
        if (centre == null) {
            centre = open(MessageListActivity.class, null);
        }
        ((TabLayout) centre.findViewById(R.id.tab_layout)).getTabAt(index).select();
        idle(100);
        // The index chooses the fragment class: 0, 1 and 2 map to HomeMeaageFragment1, 2 and 3.
        Class<?> type = new Class<?>[]{HomeMeaageFragment1.class, HomeMeaageFragment2.class, HomeMeaageFragment3.class}[index];
        // get() throws when no fragment of that class is attached, which fails the test early.
        Fragment tab = centre.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        // Waits both for an adapter and for laid-out children, because rows are read by child
        // position right after this.
        waitFor(() -> rows(tab).getAdapter() != null && rows(tab).getChildCount() > 0);
        return tab;
    }

    private static RecyclerView rows(Fragment tab) {
        return tab.getView().findViewById(R.id.rv_message_list);
    }

    private static List<String> listsSent() {
        return Backend.requests().stream().filter(r -> r.path.equals("/api/userCenter/listUserMsg")).map(r -> r.body).collect(Collectors.toList());
    }

    @Test
    public void theTabsListTheirMessagesRefreshAndLoadMore() throws Exception {
        Fragment notices = tab(0);
        // Opening tabs 0 and 2 is enough for list requests of types 1, 2 and 3 to have been sent,
        // all for page 1.
        tab(2);
        assertHas(listsSent().toString(), "\"type\":\"1\"", "\"type\":\"2\"", "\"type\":\"3\"", "\"pageIndex\":\"1\"", "\"userType\":\"1\"");
        assertEquals(3, rows(notices).getAdapter().getItemCount());
        View first = rows(notices).getChildAt(0);
        assertEquals("系统通知:", ((TextView) first.findViewById(R.id.item_text)).getText().toString());
        // The status marker is shown on the first notice and hidden on the second.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_message_item_status).getVisibility());
        assertEquals(View.GONE, rows(notices).getChildAt(1).findViewById(R.id.iv_message_item_status).getVisibility());

        tab(0);
        View pull = notices.getView();
        // Dragging up by 400 loads page 2, which grows the list from 3 to 6 rows.
        drag(pull, 100, 300, 0, -400);
        waitFor(() -> rows(notices).getAdapter().getItemCount() == 6);
        assertTrue(listsSent().stream().anyMatch(b -> b.contains("\"pageIndex\":\"2\"")));
        // A second load-more only brings the toast saying everything is loaded.
        drag(pull, 100, 300, 0, -400);
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        rows(notices).scrollToPosition(0);
        idle(100);
        // After scrolling back to the top, pulling down by 500 refreshes to page 1, which shrinks
        // the list back to 3.
        drag(pull, 100, 100, 0, 500);
        waitFor(() -> rows(notices).getAdapter().getItemCount() == 3);

        ((HomeMeaageFragment1) notices).onSuceess(JSON.parseObject("{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}", MessageInfo.class));
        // An empty answer shows the no-data toast and keeps the 3 rows already there.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows(notices).getAdapter().getItemCount());
    }

    @Test
    public void readingAnAnnouncementMarksItReadAndReloadsItsOwnTab() throws Exception {
        Fragment announcements = tab(2);
        rows(announcements).getChildAt(0).findViewById(R.id.rl_message_item).performClick();
        Intent read = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageContentActivity.class.getName(), read.getComponent().getClassName());
        // The announcements tab passes index "3" to the content screen.
        assertEquals("3", read.getStringExtra("index"));

        Backend.clear();
        MessageContentActivity content = open(MessageContentActivity.class, read);
        assertEquals("系统通知", text(content, R.id.tv_title));
        assertEquals("欢迎使用小蜘蛛", text(content, R.id.tv_content));
        assertHas(sent("/api/userCenter/editMsgIsRead").body, "\"id\":\"1\"", "\"userId\":\"1\"", "\"userType\":\"1\"");
        waitFor(() -> !listsSent().isEmpty());
        idle(300);
        // Exactly one list request is sent after the message is read, and it is for type 3, the
        // tab it came from.
        assertEquals(1, listsSent().size());
        assertHas(listsSent().get(0), "\"type\":\"3\"");
    }

    @Test
    public void aSwipeDeletesOneMessageAndTheTitleButtonClearsTheTab() throws Exception {
        Fragment notices = tab(0);
        RecyclerView list = rows(notices);
        View row = list.getChildAt(0);
        // Starts 20 px inside the right edge at the first row's vertical middle and drags 300 px
        // to the left to open the row's delete action.
        drag(list, list.getWidth() - 20, row.getTop() + row.getHeight() / 2f, -300, 0);
        assertTrue(row.getScrollX() > 0);
        row.findViewById(R.id.tv_delete).performClick();
        // The ids go as a string holding a bracketed list, here only message 1.
        assertHas(sent("/api/userCenter/delUserMsg").body, "\"ids\":\"[1]\"", "\"type\":\"1\"", "\"userId\":\"1\"");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());

        Backend.clear();
        // The toast is reset so the next wait needs a new success toast, not the earlier one.
        ShadowToast.reset();
        centre.findViewById(R.id.public_rht_right).performClick();
        // The title button deletes every remaining row of the tab, ids 2 and 3.
        assertHas(sent("/api/userCenter/delUserMsg").body, "\"ids\":\"[2, 3]\"");
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());

        tab(2);
        // On the announcements tab the title's delete button is hidden.
        assertEquals(View.GONE, centre.findViewById(R.id.public_rht_right).getVisibility());
    }
}
