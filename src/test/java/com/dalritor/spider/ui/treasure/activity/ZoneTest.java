/*
 * Drives the special-offer zone screen end to end against the recorded Backend. It starts the zone
 * with a build id, checks the query carries it, then waits for shop rows and checks one row's
 * labels and the detail screen its tap starts. It finds the banner's ViewPager, taps the first
 * page and follows the resulting intent into the H5 screen. It finishes by pulling to refresh
 * twice, counting zone queries in the request log, and waits for the header's finished text and a
 * quiet request log.
 */
package com.dalritor.spider.ui.treasure.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.youth.banner.Banner;
import com.zhangqie.zqrefresh.layout.SmartRefreshLayout;
import com.zhangqie.zqrefresh.layout.header.ClassicsHeader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import static com.dalritor.spider.ui.user.personal.LoginTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The special-offer zone, its banner pages and shops; pulling it to refresh. */
public class ZoneTest extends AppTest {

    /**
     * Only rows currently attached to the RecyclerView are searched, and the store-name text must
     * match exactly; rows lacking that label are skipped, and a missing name fails with an
     * AssertionError naming it instead of a null dereference.
     */
    private static View rowWith(RecyclerView list, String name) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_store_name);
            if (title != null && title.getText().toString().equals(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Counts every logged request whose path equals the zone query exactly; the log only grows
     * between clears, so a count above a saved value means a new zone query went out.
     */
    private static long zoneRequests() {
        return Backend.requests().stream().filter(r -> r.path.equals("/api/specialOffer/querySpecialOffer")).count();
    }

    @Test
    public void theZoneShowsItsShopsAndOpensTheirPagesAndItsBannerPages() throws Exception {
        // The buildId extra "1" is what the next line expects to find in the zone query's JSON
        // body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorableZoneActivity.class).putExtra("buildId", "1").putExtra("name", "特惠专区");
        FavorableZoneActivity zone = start(FavorableZoneActivity.class, intent);
        assertHas(sent("/api/specialOffer/querySpecialOffer").body, "\"buildId\":\"1\"");
        RecyclerView shops = ((XRecyclerContentLayout) zone.findViewById(R.id.xRecyclerContent)).getRecyclerView();
        // Rows bind after the answer arrives, so the check polls until at least three are attached
        // before any row is searched.
        waitFor(() -> shops.getChildCount() >= 3);
        View shop = rowWith(shops, "优品生活馆");
        assertEquals("满200减20", ((TextView) shop.findViewById(R.id.tv_coupne_count1)).getText().toString());
        assertEquals("1.2km", ((TextView) shop.findViewById(R.id.tv_store_distance)).getText().toString());
        shop.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the banner tap
        // below reads its own intent rather than this one.
        Intent store = shadowOf(zone).getNextStartedActivity();
        assertEquals(ZHTShopeDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("11", store.getStringExtra("store_id"));

        Banner banner = zone.findViewById(R.id.banner);
        ViewPager pages = null;
        // The banner's pager is found by type among its direct children; if several matched, the
        // last one would be kept.
        for (int i = 0; i < banner.getChildCount(); i++) if (banner.getChildAt(i) instanceof ViewPager) pages = (ViewPager) banner.getChildAt(i);
        ((ViewGroup) pages).getChildAt(0).performClick();
        Intent page = shadowOf(zone).getNextStartedActivity();
        assertEquals(ShopeH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("冬季特惠", page.getStringExtra("title"));
        // Starting the H5 screen from the banner's own intent shows that the page URL travels in
        // that intent.
        ShopeH5Activity web = start(ShopeH5Activity.class, page);
        assertEquals("http://h5.shop.example/h5/zone/1", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        HomeBannerH5Activity h5 = start(HomeBannerH5Activity.class, new Intent(RuntimeEnvironment.getApplication(), HomeBannerH5Activity.class)
                .putExtra("webUrl", "http://h5.shop.example/h5/zone/2").putExtra("webTitle", "新店开业"));
        assertEquals("http://h5.shop.example/h5/zone/2", shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl());

        // A pull reloads the zone and ends, so a second pull reloads again.
        SmartRefreshLayout pull = zone.findViewById(R.id.smart_refresh);
        // Saved before the pull so the wait below can tell the refresh's query apart from the
        // first load.
        long before = zoneRequests();
        pull.autoRefresh();
        waitFor(() -> zoneRequests() > before);
        long after = zoneRequests();
        // Once the answer has ended the first refresh, a pull reloads again.
        waitFor(() -> { pull.autoRefresh(); idle(100); return zoneRequests() > after; });
        // The test ends once that answer has ended the refresh and the rows' pictures are in, so none of them
        // reaches the next test's screen.
        TextView state = null;
        // The ClassicsHeader is found by type, and its first child is read as the TextView showing
        // the refresh state.
        for (int i = 0; i < pull.getChildCount(); i++) if (pull.getChildAt(i) instanceof ClassicsHeader) state = (TextView) ((ViewGroup) pull.getChildAt(i)).getChildAt(0);
        // Copied into a final local so the lambda below can capture it.
        TextView header = state;
        waitFor(() -> { idle(100); return header.getText().toString().equals("刷新完成"); });
        // Passes only when a full second of sleeping plus an idle adds no request to the log, so
        // late picture or page loads settle first.
        waitFor(() -> { int asked = Backend.requests().size(); Thread.sleep(1000); idle(100); return Backend.requests().size() == asked; });
        waitFor(() -> shops.getChildCount() >= 3);
        // After the reloads the banner adapter still reports two pages.
        assertEquals(2, pages.getAdapter().getCount());
    }
}
