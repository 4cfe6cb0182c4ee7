package com.brasatix.theme_keyboard.adflow;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Shows the back-press ad before the callback runs; ads never fill, so the callback runs at once.
 */
public class BackPressAdHelper {
    public interface BackPressAdCallback {
        void onAdDismissed();
    }

    public static void show(Activity activity, BackPressAdCallback callback, ActivityResultLauncher launcher) {
        callback.onAdDismissed();
    }
}
