/*
 * Static helpers for the keyboard: a single background thread and running work on the main thread.
 * Also reading the app's version code with error reporting, and forwarding a preference key to
 * EventLogger when a context exists.
 */
package com.selrabex.fotoaikeyboard.util6;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.logging.ErrorReporter;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AndroidUtils {
    /**
     * A single thread, so tasks submitted here run one at a time in submission order.
     */
    public static final ExecutorService backgroundExecutor =
            Executors.newSingleThreadExecutor();

    public static void runOnMainThread(final Runnable runnable) {
        final Looper mainLooper = Looper.getMainLooper();
        // On the main thread the runnable runs synchronously before this returns; from any other
        // thread it is posted and runs later.
        if (Looper.myLooper() == mainLooper) {
            runnable.run();
        } else {
            final Handler handler = new Handler(mainLooper);
            handler.post(runnable);
        }
    }

    public static int getVersionCode(final Context context) {
        if (context == null) {
            // Zero is returned both for a missing context and for a failed lookup, so callers
            // cannot tell these apart from the result.
            return 0;
        }
        try {
            final String packageName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
            final StringBuilder json = new StringBuilder();
            json.append("Could not find version info. " + e);
            final String payload = json.toString();

            ErrorReporter.log(payload, "msg");
            // report needs an AppConfig instance, so a blank one is installed when none has been
            // set yet.
            if (AppConfig.instance == null) {
                final AppConfig apkConfig = new AppConfig();
                apkConfig.appName = "";
                apkConfig.packageName = "";
                apkConfig.appKey = "";
                apkConfig.routes = new HashMap<>();
                AppConfig.instance = apkConfig;
            }
            ErrorReporter.report(AppConfig.instance);
            return 0;
        }
    }

    public static void applyPreference(final int key, final Context context) {
        if (context != null) {
            EventLogger.apply(key, context);
        }
    }
}
