/*
 * Checks the caller's flags and, when a redirect package is named for an app that is not live,
 * builds an AlertDialog whose OK button opens that package's store page.
 */
package com.brasatix.theme_keyboard.redirect.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.brasatix.theme_keyboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When remote config says this app is no longer live, asks the user to get the app it moved to.
 * An immediate redirect cannot be dismissed: declining runs onExit.
 */
public class RemoteUpdateChecker {
    public static void check(Activity activity, boolean isAppLive, boolean immediate, String redirectPackage, String language, Function0<Unit> onExit) {
        // Nothing is shown for a live app, a null or empty package, or an activity that is already
        // finishing.
        if (isAppLive || redirectPackage == null || redirectPackage.isEmpty() || activity.isFinishing()) {
            return;
        }
        // When immediate is set, the back key and outside taps do not dismiss the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(R.string.redirect_app_message)
                .setCancelable(!immediate)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        // The market scheme opens the store app. When no app handles it,
                        // ActivityNotFoundException leads to the web page below.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + redirectPackage)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + redirectPackage)));
                    }
                });
        if (immediate) {
            // Only the immediate dialog has a cancel button, and that button runs onExit.
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> onExit.invoke());
        }
        builder.show();
    }
}
