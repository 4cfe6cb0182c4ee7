/*
 * Static helpers that read the inset sizes for one inset category each, plus one that fetches
 * recent process exit records from ActivityManager.
 */
package com.selrabex.fotoaikeyboard.async;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.List;

public abstract class InsetsUtils {
    public static Insets getNavigationBarInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.navigationBars());
    }

    public static Insets getDisplayCutoutInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.displayCutout());
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String packageName) {
        // A pid of 0 matches every process of the package, and at most 10 records come back, most
        // recent first.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.systemGestures());
    }
}
