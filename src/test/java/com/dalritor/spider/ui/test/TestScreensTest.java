/*
 * Checks the developer menu, where item i must start demos[i] for all four entries, and then opens
 * each demo itself. The refresh demo's list goes from 10 rows to 15 on load-more and back to 10 on
 * refresh; the grid demo shows a toast on refresh. The location demo formats a fed AMapLocation,
 * and the push demo shows its registration label.
 */
package com.dalritor.spider.ui.test;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dalritor.spider.R;
import com.dalritor.spider.jiguang.MainActivity;
import com.dalritor.spider.ui.home.HomeTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The developer test menu and the demo screens it opens. */
public class TestScreensTest extends HomeTest {

    @Test
    public void theTestMenuOpensEachDemoAndTheDemosWork() throws Exception {
        TestListActivity menu = open(TestListActivity.class, null);
        ListView items = menu.findViewById(R.id.listview);
        Class<?>[] demos = {AActivity.class, A.class, XRecyclerActivity.class, MainActivity.class};
        // The loop pairs list positions with the demos array, so reordering either one breaks the
        // match.
        for (int i = 0; i < demos.length; i++) {
            shadowOf(items).performItemClick(i);
            assertEquals(demos[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }

        AActivity refreshDemo = open(AActivity.class, null);
        RecyclerView list = refreshDemo.findViewById(R.id.recycler_view_message);
        View pull = refreshDemo.findViewById(R.id.refreshLayout);
        assertEquals(10, list.getAdapter().getItemCount());
        // Dragging up by 400 loads five more rows, from 10 to 15.
        drag(pull, 100, 300, 0, -400);
        assertEquals(15, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        idle(100);
        // After scrolling to the top, pulling down by 500 resets the list to 10 rows, starting
        // with "item0".
        drag(pull, 100, 100, 0, 500);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("item0", ((TextView) list.getChildAt(0)).getText().toString());

        XRecyclerActivity gridDemo = open(XRecyclerActivity.class, null);
        RecyclerView grid = ((XRecyclerContentLayout) gridDemo.findViewById(R.id.xRecyclerContent)).getRecyclerView();
        // The grid starts with 11 items.
        assertEquals(11, grid.getAdapter().getItemCount());
        drag(gridDemo.findViewById(R.id.smart_refresh), 100, 100, 0, 500);
        assertEquals("刷新2", ShadowToast.getTextOfLatestToast());

        A location = open(A.class, null);
        AMapLocation here = new AMapLocation("gps");
        here.setProvince("广东省");
        here.setCity("深圳市");
        here.setDistrict("南山区");
        here.setLatitude(22.5);
        here.setLongitude(113.9);
        // The location is passed straight to the callback: province, city and district joined,
        // then latitude and longitude on separate lines.
        location.onLocationChanged(here);
        assertEquals("广东省深圳市南山区\n纬度：22.5\n经度：113.9", firstText(location).getText().toString());

        MainActivity push = open(MainActivity.class, null);
        // The push demo shows the registration label followed by nothing.
        assertEquals("RegistrationID：", firstText(push).getText().toString());
    }

    /**
     * Reads the first child of the content frame, which these two demos show as a TextView.
     */
    private static TextView firstText(Activity screen) {
        return (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }
}
