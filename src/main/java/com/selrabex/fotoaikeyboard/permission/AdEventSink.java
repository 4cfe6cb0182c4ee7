package com.selrabex.fotoaikeyboard.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the DIY editor may read the gallery and use the camera. permissions are the
 * storage permissions to ask for: the images permission from Android 13, external storage before.
 */
public final class AdEventSink {
    public final Context context;
    public final Object permissions;

    public AdEventSink(Context context) {
        this.context = context;
        this.permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{"android.permission.READ_MEDIA_IMAGES"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    }

    public boolean isStorageGranted() {
        for (String permission : (String[]) this.permissions) {
            if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean isGranted() {
        return isStorageGranted();
    }

    // Whether the camera may be opened: the transform page's two names for isCameraGranted.
    public boolean isReady() {
        return isCameraGranted();
    }

    public boolean isPermissionGranted() {
        return isCameraGranted();
    }

    public boolean isCameraGranted() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }
}
