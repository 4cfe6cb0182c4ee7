/*
 * Converts dp and sp to pixels using the display metrics. dpToPx rounds: 10dp at density 2.75 is
 * 27.5, which gives 28. spToPx keeps the float.
 */
package com.selrabex.fotoaikeyboard.display;

import android.content.Context;
import android.util.TypedValue;

public final class DensityUtils {

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
