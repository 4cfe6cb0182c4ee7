/*
 * Two-way result callback with no arguments: granted or denied.
 */
package com.brasatix.theme_keyboard.permissions;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();
}
