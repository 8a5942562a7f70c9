// Stand-in for me.jessyan.autosize.internal.CustomAdapt (AndroidAutoSize library, not served by any
// registry here). Written from the app's callers: a screen that names its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True when getSizeInDp is the design width; false when it is the design height. */
    boolean isBaseOnWidth();

    /** The design size in dp that spans the screen along the chosen side. */
    float getSizeInDp();
}
