package com.brasatix.theme_keyboard.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.brasatix.theme_keyboard.utility.Utils;

/**
 * Asks for the storage (photo) permission that the download, apply and save screens check. Each
 * of them retries in onWindowFocusChanged once the permission dialog has closed.
 */
public class StoragePermissionHelper {
    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, Utils.getStoragePermissions(false), 1001);
    }
}
