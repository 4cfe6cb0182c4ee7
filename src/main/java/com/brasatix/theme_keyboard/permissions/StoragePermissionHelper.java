/*
 * requestPermission hands the activity to AppConstants.openKeyboardSetup, while checkPermission
 * asks for the Utils storage permissions only when AppConstants.hasStoragePermission says they are
 * missing.
 */
package com.brasatix.theme_keyboard.permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.utility.Utils;

public class StoragePermissionHelper {
    /**
     * Request code sent with the storage request; the results come back tagged with it.
     */
    public static final int REQUEST_CODE = 1001;

    public static void requestPermission(Activity activity) {
        AppConstants.openKeyboardSetup(activity);
    }

    public static void checkPermission(Activity activity) {
        if (!AppConstants.hasStoragePermission(activity)) {
            ActivityCompat.requestPermissions(activity, Utils.getStoragePermissions(false), REQUEST_CODE);
        }
    }
}
