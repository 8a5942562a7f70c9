// Stand-in for the UMeng share SDK (com.umeng.socialize), not served by any registry here.
// Written from the app's callers: an image (here a URL) to go with a share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
