package com.selrabex.fotoaikeyboard.helpers;

import android.app.Activity;
import android.content.Context;

public final class ActivityUtils {

    /** A null context, or one that is no Activity, counts as destroyed. */
    public static boolean isActivityDestroyed(Context context) {
        return !(context instanceof Activity) || ((Activity) context).isDestroyed();
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Any context but a finishing or destroyed Activity is usable. */
    public static boolean isContextUsable(Context context) {
        return context != null && (!(context instanceof Activity) || isActivityAlive((Activity) context));
    }
}
