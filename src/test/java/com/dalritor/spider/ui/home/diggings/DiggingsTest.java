/*
 * Opens the spider energy detail screen and the user level screen as the logged-in user 1 from
 * HomeTest, after deleting their stored data so each screen has to load. It checks the texts and
 * rows those screens build from the backend's answers and the bodies of the requests they send. A
 * second opening of the level screen shows that its rules are reused from the first visit without
 * being requested again.
 */
package com.dalritor.spider.ui.home.diggings;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.EnergyLntInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.home.HomeTest;
import com.dalritor.spider.widget.LinearLayoutForListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The spider's energy detail, the user's level and its rules. */
public class DiggingsTest extends HomeTest {

    @Test
    public void energyDetailShowsTheEnergyItsExplanationAndRows() throws Exception {
        // Deleting the stored EnergyLntInfo entry makes the screen start without saved energy
        // data.
        UtilFileDB.DELETEDATA(EnergyLntInfo.class.getName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnergyDetailActivity.class)
                .putExtra("spiderId", "11").putExtra("energylnt", "120");
        EnergyDetailActivity screen = open(EnergyDetailActivity.class, intent);
        ListView rows = screen.findViewById(R.id.energy_listview);
        // The adapter is only set once the listing answer arrives, so waiting on it waits for the
        // load.
        waitFor(() -> rows.getAdapter() != null);

        assertEquals("当前小蜘蛛能量：120", text(screen, R.id.tv_energylnt));
        assertEquals("每日登录获得10能量", text(screen, R.id.tv_intelligence_title1));
        assertEquals("购物每消费1元获得1能量", text(screen, R.id.tv_intelligence_title2));
        assertEquals(3, rows.getAdapter().getCount());
        // Row 1 is built through the adapter's getView without a recycled view, so it does not
        // depend on what the ListView has laid out.
        assertEquals("购物消费 +58能量", ((TextView) rows.getAdapter().getView(1, null, rows)).getText().toString());
        assertHas(sent("/api/spider/listContent").body, "\"userId\":\"1\"");
        // The listing asks for a page size of 50 for spider 11.
        assertHas(sent("/api/spider/listSpiderIntegralLis").body, "\"spider\":\"11\"", "\"pageSize\":\"50\"");
    }

    @Test
    public void userLevelShowsThePointsAndTheRulesKeptForTheNextVisit() throws Exception {
        // Deleting the stored LevelDescriptionInfo makes the first opening load the rules from the
        // backend.
        UtilFileDB.DELETEDATA("LevelDescriptionInfo");
        UserLevelActivity screen = open(UserLevelActivity.class, null);
        LinearLayoutForListView rules = screen.findViewById(R.id.level_listview);
        waitFor(() -> rules.getChildCount() == 3);

        assertEquals("当前您的积分：1200分", text(screen, R.id.tv_integral1));
        // The figures agree with the rule rows: LV3 spans 1000-1499, so 1200 points is 300 short
        // of 1500.
        assertEquals("距升级还需300积分", text(screen, R.id.tv_integral2));
        assertEquals("积分由购物和每日登录获得，积分越高等级越高。", text(screen, R.id.tv_level_content));
        assertEquals("LV3 1000-1499积分", ((TextView) rules.getChildAt(2)).getText().toString());
        // The level request carries the stored authorization value as its token header.
        assertEquals("tok-1", sent("/api/index/getIntegarlLevel").header("token"));

        // The log is emptied so that a rules request made by the second screen would be visible.
        Backend.clear();
        UserLevelActivity again = open(UserLevelActivity.class, null);
        LinearLayoutForListView keptRules = again.findViewById(R.id.level_listview);
        waitFor(() -> keptRules.getChildCount() == 3);
        assertTrue(Backend.requests().stream().noneMatch(r -> r.path.equals("/api/product/listRuleDetail")));
    }
}
