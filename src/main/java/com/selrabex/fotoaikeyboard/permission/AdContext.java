package com.selrabex.fotoaikeyboard.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selrabex.fotoaikeyboard.overlaypermission.AppSettingsPermissionAction;
import com.selrabex.fotoaikeyboard.overlaypermission.OverlayPermissionDialog;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Asks for the phone-state permission that the caller features need and tells the callback whether it is granted:
 * at once when it already is, else through the permission launcher; after a permanent denial it shows the popup whose
 * allow (AppSettingsPermissionAction) opens the app's system settings through launcher and checks again when the user
 * comes back.
 */
public final class AdContext {
    public static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE"};

    public final Activity activity;
    public final String eventPrefix;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher launcher;
    public final Function1 callback;

    public AdContext(Activity activity, String screenName, ActivityResultLauncher permissionLauncher, ActivityResultLauncher settingsLauncher, Function1 callback) {
        this.activity = activity;
        this.eventPrefix = screenName;
        this.permissionLauncher = permissionLauncher;
        this.launcher = settingsLauncher;
        this.callback = callback;
    }

    public static void show(AdContext adContext) {
        if (adContext.isGranted()) {
            adContext.callback.invoke(Boolean.TRUE);
        } else {
            adContext.permissionLauncher.launch(PERMISSIONS);
        }
    }

    public static void showDialog(AdContext adContext) {
        show(adContext);
    }

    public boolean isGranted() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void onPermissionsResult(Map permissions) {
        if (isGranted()) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        for (String permission : PERMISSIONS) {
            if (!Boolean.TRUE.equals(permissions.get(permission)) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                new OverlayPermissionDialog(activity, new AppSettingsPermissionAction(this, 0), new AppSettingsPermissionAction(this, 1)).show();
                return;
            }
        }
        callback.invoke(Boolean.FALSE);
    }

    public void onResult() {
        callback.invoke(Boolean.valueOf(isGranted()));
    }

    public void onResultReceived() {
        onResult();
    }
}
