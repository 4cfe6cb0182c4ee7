package com.brasatix.theme_keyboard.permissions;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the system keyboard picker so the user can select this keyboard.
 */
public class PermissionDialog {
    public static void show(Activity activity, PermissionCallback callback) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            callback.onPermissionDenied();
            return;
        }
        imm.showInputMethodPicker();
        callback.onPermissionGranted();
    }
}
