// Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.4 library, not served by any
// registry here). Written from the app's callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** The page at this position (0 = first image) was tapped. */
    void OnBannerClick(int position);
}
