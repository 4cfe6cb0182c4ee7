/*
 * Converts dp to whole pixels with the system density: 8dp at density 2.0 gives 16.
 */
package com.brasatix.theme_keyboard.display;

import android.content.res.Resources;

public class DisplayUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
