// Stand-in for me.jessyan.autosize.AutoSize (AndroidAutoSize library, not served by any registry
// here). Written from the app's callers: rescales an activity's density so a design size in dp
// spans the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    /** Sets the density so that designHeightInDp dp span the screen height. */
    public static void autoConvertDensityBaseOnHeight(Activity activity, float designHeightInDp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.heightPixels / designHeightInDp;
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
