// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void R7N8DF4OVS(com.applovin.impl.sdk.k sdk, Bitmap bitmap, ImageView view) {}
    public static void HISPj7KHQ7(ImageView view, Bitmap bitmap) {}
}
