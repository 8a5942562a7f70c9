/*
 * Tests the footprint list: loading it, switching to edit mode with the title bar's right button,
 * checking entries or all of them, and deleting. The file's own shown walks the list and writes
 * each visible check box as "[ ]" or "[x]". The boxes helper runs the same walk and keeps only the
 * check boxes, so its indexes follow the on-screen order of the boxes.
 */
package com.dalritor.spider.ui.user.order.footprint;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;

/** Browsing the footprints, deleting the checked ones. */
public class FootprintTest extends AppTest {

    @Before
    public void logIn() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
    }

    /** Texts and visible check boxes ("[ ]", "[x]") of the list, in order. */
    private static String shown(FootprintActivity screen) {
        StringBuilder out = new StringBuilder();
        walk(screen.findViewById(R.id.footprint_xcl), out, new ArrayList<>());
        return out.toString();
    }

    private static void walk(View view, StringBuilder out, List<CheckBox> boxes) {
        // Hidden check boxes are skipped, which is why no boxes appear before edit mode.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // CheckBox is tested before TextView because a CheckBox is a TextView; in the other order,
        // its label would be written instead of its state.
        if (view instanceof CheckBox) {
            out.append(((CheckBox) view).isChecked() ? "[x]|" : "[ ]|");
            boxes.add((CheckBox) view);
        } else if (view instanceof TextView) {
            // Unlike MyOrderTest.shown, an empty TextView still adds "|", so the expected strings
            // must count empty views.
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            // Only groups are walked into; a TextView's children are never visited.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), out, boxes);
            }
        }
    }

    private static List<CheckBox> boxes(FootprintActivity screen) {
        List<CheckBox> boxes = new ArrayList<>();
        walk(screen.findViewById(R.id.footprint_xcl), new StringBuilder(), boxes);
        return boxes;
    }

    private static FootprintActivity browsing() throws Exception {
        FootprintActivity footprints = start(FootprintActivity.class, null);
        // sent checks that the footprint query went out, and the wait then ensures the last entry
        // has been drawn.
        sent("/api/user/base/foot");
        waitFor(() -> shown(footprints).contains("亲子绘画课"));
        return footprints;
    }

    @Test
    public void browsingThenDeletingACheckedFootprint() throws Exception {
        FootprintActivity footprints = browsing();
        // Date headers are followed by their entries. No boxes show yet, because edit mode is off.
        assertEquals("2026-12-08|手工牛肉面|￥18.00|进口车厘子礼盒装两斤|￥128.00|2026-12-07|亲子绘画课|￥99.00|", shown(footprints));
        click(footprints, R.id.public_rht_right);
        // Date headers have no box, so index 1 is the second entry, not the second line.
        boxes(footprints).get(1).performClick();
        assertEquals(View.VISIBLE, footprints.findViewById(R.id.footprint_rl).getVisibility());
        click(footprints, R.id.footprint_delete_text_view);
        // The whole body must match exactly, including both the userid and userId keys; the
        // checked entry's id is 7.
        assertEquals("parameters={\"ids\":\"7\",\"userid\":\"7\",\"userId\":\"7\"}", sent("/api/user/base/deleteFoot").body);
        waitFor(() -> !shown(footprints).contains("手工牛肉面"));
        assertEquals("2026-12-07|亲子绘画课|￥99.00|", shown(footprints));
        // After the delete, edit mode ends, the bottom bar is hidden and the deleted entry is gone
        // from the list.
        assertEquals(View.GONE, footprints.findViewById(R.id.footprint_rl).getVisibility());
    }

    @Test
    public void selectAllChecksTheFootprintsButNotTheDates() throws Exception {
        FootprintActivity footprints = browsing();
        click(footprints, R.id.public_rht_right);
        click(footprints, R.id.footprint_all_text_view);
        // Select-all checks every entry but adds no box to the date headers.
        assertEquals("2026-12-08|[x]|手工牛肉面|￥18.00|[x]|进口车厘子礼盒装两斤|￥128.00|2026-12-07|[x]|亲子绘画课|￥99.00|", shown(footprints));
        // Unchecking box 0 leaves two entries, and their ids are sent as "7,9" in list order.
        boxes(footprints).get(0).performClick();
        click(footprints, R.id.footprint_delete_text_view);
        assertEquals("parameters={\"ids\":\"7,9\",\"userid\":\"7\",\"userId\":\"7\"}", sent("/api/user/base/deleteFoot").body);
    }
}
