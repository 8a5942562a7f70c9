// Stand-in for com.youth.banner.loader.ImageLoader (Banner 1.4 library, not served by any registry
// here). Written from the app's callers: the banner asks it for each page's view and image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the image given by path (a URL, file or resource, as the loader understands it). */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
