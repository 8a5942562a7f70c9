/*
 * Status bar helpers for one Activity's window: paint the bar an opaque colour darkened by an
 * alpha amount (API 21 and later), switch its icons dark for light bars (API 23 and later), and
 * read the bar's height in pixels. On older systems the first two return without changing
 * anything.
 */
package com.dalritor.spider.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Paints the status bar in color, darkened by alpha (0 = the colour as it is, 255 = black).
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Without the first flag the window doesn't draw the bar's background, and a
            // translucent bar would cover the colour, so both steps come before setStatusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(calculateColor(color, alpha));
        }
    }

    private static int calculateColor(int color, int alpha) {
        // Scales each channel toward black, rounding: with alpha 51, a = 0.8, so a red of 255
        // becomes (int) (204 + 0.5) = 204. The colour's own alpha is dropped and the result is
        // opaque.
        float a = 1 - alpha / 255f;
        return Color.argb(255, (int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5),
                (int) (Color.blue(color) * a + 0.5));
    }

    /**
     * Dark status bar icons, for light bars (API 23+).
     */
    public static void setStatusBarTextColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, so the height falls back
        // to 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
