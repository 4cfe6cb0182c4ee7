/*
 * Converts dp to pixels with the context's display metrics; the cast truncates, so 10dp at density
 * 2.75 gives 27.
 */
package com.selrabex.fotoaikeyboard.base;

import android.content.Context;
import android.util.TypedValue;

public abstract class BaseService {

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
