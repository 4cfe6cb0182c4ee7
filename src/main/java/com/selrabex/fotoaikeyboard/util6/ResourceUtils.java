package com.selrabex.fotoaikeyboard.util6;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

public final class ResourceUtils {

    /**
     * The array holds "hardware,value" entries; the value for this device's hardware is returned,
     * else defaultValue.
     */
    public static String getArrayItem(int arrayId, Resources resources, String defaultValue) {
        for (String entry : resources.getStringArray(arrayId)) {
            int comma = entry.indexOf(',');
            if (comma > 0 && entry.substring(0, comma).equals(Build.HARDWARE)) {
                return entry.substring(comma + 1);
            }
        }
        return defaultValue;
    }

    // Default keyboard height in pixels: 205.6dp, kept between 33% and 46% of the portrait screen height.
    public static int getPortraitHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        float height = Math.min(205.6f * metrics.density, screenHeight * 0.46f);
        return (int) Math.max(height, screenHeight * 0.33f);
    }
}
