/*
 * Two unrelated helpers. One returns the path of an images folder under the app's private files
 * directory, creating the folder first. The other narrows a TabLayout's tabs: it reaches the
 * private indicator strip through reflection and gives each tab view equal width plus side
 * margins.
 */
package com.dalritor.spider.tool;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

public class UtilImags {

    /**
     * The folder downloaded pictures (SpiderDressUp.gif) are kept in, made if missing.
     */
    public static String SHOWFILEURL(Context context) throws IOException {
        File dir = new File(context.getFilesDir(), "images");
        // If the folder is missing and mkdirs fails, an IOException is thrown, so callers never
        // get back a path that was not made.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        return dir.getPath();
    }

    /**
     * Narrows the tabs' underline by giving each tab left and right margins (dp).
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        try {
            // The private field name must match the TabLayout in use. If it doesn't, the catch
            // below prints the exception and the tabs stay as they are.
            Field field = TabLayout.class.getDeclaredField("slidingTabIndicator");
            field.setAccessible(true);
            LinearLayout strip = (LinearLayout) field.get(tabs);
            Resources res = tabs.getResources();
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, res.getDisplayMetrics());
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, res.getDisplayMetrics());
            // Only tabs already in the strip are changed, so call this after all tabs are added.
            for (int i = 0; i < strip.getChildCount(); i++) {
                View child = strip.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 shares the strip equally. Padding is cleared so that the
                // margins alone set how much each tab, and its underline, is narrowed.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
