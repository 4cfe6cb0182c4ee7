/*
 * Declares the listener for a rewarded ad's outcome. show calls onAdFailed on it straight away,
 * and onAdFailed does nothing unless the listener overrides it.
 */
package com.brasatix.theme_keyboard.rewarded;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

public class RewardedAdHelper {
    public interface OnAdFinishedListener {
        void onAdFinished();

        default void onAdFailed() {
        }
    }

    public static void show(Activity activity, OnAdFinishedListener listener, ActivityResultLauncher<Intent> launcher) {
        listener.onAdFailed();
    }
}
