/*
 * Opens the gold mine and silver mine screens as user 1 and checks their share rows, the share
 * failure toast, the pages started from the banner and the title's rules button, and the requests
 * each mine sends. The silver mine's request is matched by its host and body. A second test builds
 * the gold mine adapter directly with four rows and renders the fourth.
 */
package com.dalritor.spider.ui.home.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalritor.spider.R;
import com.dalritor.spider.bean.home.GoldMineInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.home.HomeTest;
import com.dalritor.spider.ui.web.AgeementWebViewActivity;
import com.dalritor.spider.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gold and silver mines (share rows, banner pages, rules pages). */
public class MinesTest extends HomeTest {

    /**
     * Searches the view tree depth first and returns the first ImageView found in pre-order, or
     * null when the tree has none.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        // The instanceof check in the loop condition makes a leaf that is not an ImageView end the
        // loop at once and return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void minesListTheirShareRowsAndOpenTheirPages() throws Exception {
        // Deleting the stored agreementInfoh5 entry makes the gold mine start without it.
        UtilFileDB.DELETEDATA("agreementInfoh5");
        GoldMineActivity gold = open(GoldMineActivity.class, null);
        ListView rows = gold.findViewById(R.id.lv_mine_list);
        waitFor(() -> rows.getAdapter() != null);
        assertHas(sent("/api/share").body, "\"type\":\"gold\"");
        assertEquals(3, rows.getAdapter().getCount());
        // Row 0 is built through the adapter so it can be clicked without being laid out.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("邀请好友", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.btn_share_click).performClick();
        idle(100);
        // The share attempt from a row ends in the failure toast "分享失败" in this environment.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // Clicking the banner's first image opens a web page with its title and URL.
        firstImage(gold.findViewById(R.id.banner_gold_mine)).performClick();
        Intent banner = shadowOf(gold).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("矿场活动", banner.getStringExtra("title"));
        assertEquals("http://h5.webapp.example/help", banner.getStringExtra("url"));
        gold.findViewById(R.id.public_rht_right).performClick();
        Intent rules = shadowOf(gold).getNextStartedActivity();
        assertEquals(AgeementWebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("金矿规则", rules.getStringExtra("title"));
        assertEquals("http://pages.example/mobile/mine-rules", rules.getStringExtra("url"));

        SilverMineActivity silver = open(SilverMineActivity.class, null);
        ListView silverRows = silver.findViewById(R.id.lv_mine_list);
        waitFor(() -> silverRows.getAdapter() != null);
        // The silver mine's listing is found by its host and the "silver" type in the body.
        assertTrue(Backend.requests().stream().anyMatch(r -> r.host.equals("client.portal.example") && r.body.contains("\"type\":\"silver\"")));
        assertEquals(3, silverRows.getAdapter().getCount());
        silver.findViewById(R.id.public_rht_right).performClick();
        Intent silverRules = shadowOf(silver).getNextStartedActivity();
        assertEquals("银矿规则", silverRules.getStringExtra("title"));
        assertEquals("https://h5.portal.example/rules/silver", silverRules.getStringExtra("url"));
    }

    @Test
    public void rowsPastTheThirdIconStillShow() {
        GoldMineActivity gold = open(GoldMineActivity.class, null);
        List<GoldMineInfo.DataBean.CommentBean> comments = new ArrayList<>();
        // Four rows, so that index 3 lies past the third row.
        for (int i = 0; i < 4; i++) {
            GoldMineInfo.DataBean.CommentBean comment = new GoldMineInfo.DataBean.CommentBean();
            comment.setTitile("row " + i);
            comments.add(comment);
        }
        GoldMineAdapter adapter = new GoldMineAdapter(gold, comments);
        // A null parent is passed, so the row must inflate without a container.
        View fourth = adapter.getView(3, null, null);
        assertEquals("row 3", ((TextView) fourth.findViewById(R.id.tv_title)).getText().toString());
    }
}
