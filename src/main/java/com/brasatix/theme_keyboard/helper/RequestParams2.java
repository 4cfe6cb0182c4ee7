/*
 * Static helpers used around network calls and screens. baseParams builds the common request
 * parameters, and every ...Params alias returns its result. The class also has string checks, a
 * privacy policy URL, zip cleanup, an analytics call and button wiring.
 */
package com.brasatix.theme_keyboard.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class RequestParams2 {
    public static Map<String, String> baseParams(Context context) {
        // A new map on every call, so callers can add their own entries without affecting other
        // requests.
        Map<String, String> params = new HashMap<>();
        params.put("package", context.getPackageName());
        try {
            // The package's versionName; if the package can't be found, the value is the empty
            // string.
            params.put("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            params.put("version", "");
        }
        return params;
    }

    public static Map<String, String> buildParams(Context context) {
        return baseParams(context);
    }

    public static Map<String, String> getBaseParams(Context context) {
        return baseParams(context);
    }

    public static Map<String, String> getDefaultParams(Context context) {
        return baseParams(context);
    }

    public static Map<String, String> getParams(Context context) {
        return baseParams(context);
    }

    public static Map<String, String> getRequestParams(Context context) {
        return baseParams(context);
    }

    public static String getPrivacyPolicyUrl(Context context) {
        // The resource and the path are joined with no separator, so server_url needs its trailing
        // slash.
        return context.getString(R.string.server_url) + "files/privacy_policy.html";
    }

    public static boolean isNotEmpty(String value) {
        // Whitespace-only counts as empty: "  " gives false, and valueOrDefault("  ", "x") gives
        // "x".
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isValid(String value) {
        return isNotEmpty(value);
    }

    public static String valueOrDefault(String value, String def) {
        return isNotEmpty(value) ? value : def;
    }

    public static void clearFolder(Context context, String path) {
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                // Only .zip files directly in the folder are removed; other files and subfolders
                // stay, and a missing folder does nothing.
                if (file.isFile() && file.getName().endsWith(".zip")) {
                    file.delete();
                }
            }
        }
    }

    public static void logEvent(Context context, String label) {
        // Every call passes the fixed values "stickers" and "click"; only the label varies.
        AnalyticsLogger.logEvent("stickers", "click", label);
    }

    public static void setupPremiumButton(View button, Activity activity) {
        // The activity is named by a string within this app's package, so it must be declared in
        // this app's manifest or startActivity throws.
        button.setOnClickListener(v -> activity.startActivity(new Intent().setClassName(activity,
                "com.selrabex.common.utilities.subscription.activity.PayWallActivity")));
    }

    public static void setupRipple(View button, Activity activity) {
        button.setClickable(true);
    }
}
