package com.selrabex.fotoaikeyboard.prefs;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens the DIY theme editor (EKDIYActivity, named here because it is outside the compiled part yet): through the
 * launcher when one is given, so that the caller hears of the saved theme, else as a plain start; finishCaller closes
 * the calling screen after it. The mask is the bit set of the arguments left at their defaults.
 */
public final class BooleanPrefs {
    public static final String DIY_ACTIVITY = "com.selrabex.diy.presentation.diy.ui.EKDIYActivity";

    public static void startWithLauncher(Activity activity, boolean finishCaller, ActivityResultLauncher launcher, int mask) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, DIY_ACTIVITY);
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
        if (finishCaller) {
            activity.finish();
        }
    }

    public static void startFlow(Activity activity, boolean finishCaller, ActivityResultLauncher launcher, int mask) {
        startWithLauncher(activity, finishCaller, launcher, mask);
    }

    public static void execute(Activity activity, boolean finishCaller, ActivityResultLauncher launcher, int mask) {
        startWithLauncher(activity, finishCaller, launcher, mask);
    }

    public static void open(Activity activity, boolean finishCaller, ActivityResultLauncher launcher, int mask) {
        startWithLauncher(activity, finishCaller, launcher, mask);
    }
}
