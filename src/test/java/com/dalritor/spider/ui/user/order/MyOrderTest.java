/*
 * Checks that the order hub starts the right screen for each order kind. The file also holds
 * static helpers that the other order tests import: logInUser stores the session, shown flattens
 * the visible texts of a view tree into one "|"-joined string for assertHas, waitForText polls
 * until a text appears, row lays out a ZRecyclerContentLayout list and returns one of its rows,
 * and tap clicks and then idles.
 */
package com.dalritor.spider.ui.user.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.user.order.education.view.EducationOrderActivity;
import com.dalritor.spider.ui.user.order.food.view.FoodOrderActivity;
import com.dalritor.spider.ui.user.order.shopping.view.ShoppingOrderActivity;
import com.dalritor.spider.widget.ZRecyclerContentLayout;

import org.junit.Before;
import org.junit.Test;

import static com.dalritor.spider.ui.user.personal.LoginTest.click;
import static com.dalritor.spider.ui.user.personal.LoginTest.idle;
import static com.dalritor.spider.ui.user.personal.LoginTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The order hub opens each order kind. Also holds the order tests' shared statics. */
public class MyOrderTest extends AppTest {

    @Before
    public void logIn() {
        logInUser();
    }

    public static void logInUser() {
        UtilFileDB.ADDSHAREDDATA("rhtspideruserid", "7");
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-7");
        // Unlike CouponTest and FootprintTest, this also stores the user name; screens that read
        // it need this helper rather than the two-key setup.
        UtilFileDB.ADDSHAREDDATA("rhtspiderusername", "13800138000");
    }

    /** The texts a view tree shows, in order, joined by "|". */
    public static String shown(View view) {
        // A view that is invisible or gone adds nothing, and neither does anything inside it, so
        // text in a hidden row never matches.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        // Empty TextViews are skipped, so no "||" appears. For example, a group holding TextView
        // "A", a gone TextView "B" and a group with "C" gives "A|C|". Buttons and EditTexts are
        // TextViews, so their text is included too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text (answers arrive on OkHttp's threads). */
    public static void waitForText(Activity screen, String text) throws Exception {
        try {
            // Each poll idles the main looper for 50 ms, so answers posted from network threads
            // reach the views. On timeout, the AssertionError is rethrown with everything the
            // screen currently shows.
            waitFor(() -> { idle(50); return shown(screen).contains(text); });
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + shown(screen));
        }
    }

    /** The row at a position of a list (laid out first), or a view in it. */
    public static View row(Activity screen, int list, int position, int child) {
        RecyclerView rows = ((ZRecyclerContentLayout) screen.findViewById(list)).getRecyclerView();
        // The list is measured at an exact width of 480 and at most 4000 high, then laid out, so
        // its holders get bound. Without this, findViewHolderForAdapterPosition returns null. A
        // row below 4000 px is not bound either, and the next line then throws
        // NullPointerException.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, 4000);
        View item = rows.findViewHolderForAdapterPosition(position).itemView;
        // Passing 0 as the child returns the whole row, since generated view ids are never 0.
        return child == 0 ? item : item.findViewById(child);
    }

    public static void tap(View view) {
        view.performClick();
        // The 100 ms idle lets clicks that start screens, show dialogs or send requests run before
        // the caller checks.
        idle(100);
    }

    @Test
    public void theHubOpensEachOrderKind() {
        MyOrderActivity hub = start(MyOrderActivity.class, null);
        click(hub, R.id.my_order_shopping_pi);
        assertEquals(ShoppingOrderActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        click(hub, R.id.my_order_food_pi);
        Intent food = shadowOf(hub).getNextStartedActivity();
        assertEquals(FoodOrderActivity.class.getName(), food.getComponent().getClassName());
        // The food entry opens the food orders with type -1, which FoodOrdersTest uses for the
        // queue-number tab.
        assertEquals(-1, food.getIntExtra("type", 0));
        click(hub, R.id.my_order_education_pi);
        assertEquals(EducationOrderActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        click(hub, R.id.my_order_movie_pi);
        // The movie entry starts no activity.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }
}
