package com.selrabex.fotoaikeyboard.helpers;

import android.app.Activity;
import android.content.Context;

public final class ActivityUtils {

    /** A null context, or one that is no Activity, counts as destroyed. */
    public static boolean isActivityDestroyed(Context context) {
        return !(context instanceof Activity) || ((Activity) context).isDestroyed();
    }
}
