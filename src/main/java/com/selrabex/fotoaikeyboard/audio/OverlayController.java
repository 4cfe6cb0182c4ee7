/*
 * Opens the overlay permission dialog until the permission is granted, then reports true. show
 * clears any relaunch queued on relaunchScheduler and answers the callback if the grant is
 * present. Otherwise it builds a new dialog, but only when none is showing and the activity is
 * alive. refresh repeats that same check.
 */
package com.selrabex.fotoaikeyboard.audio;

import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.fotoaikeyboard.overlaypermission.OverlayPermissionCheckAction;
import com.selrabex.fotoaikeyboard.overlaypermission.OverlayPermissionDialog;
import com.selrabex.fotoaikeyboard.overlaypermission.PermissionRelaunchHandler;

import kotlin.jvm.functions.Function1;

/**
 * Asks for the draw-over-apps permission through OverlayPermissionDialog. The allow and close
 * actions (OverlayPermissionCheckAction) answer callback; when the user comes back from the
 * system settings, show or refresh answers true if the grant is there, else asks again.
 */
public final class OverlayController {
    public final AppCompatActivity activity;
    public final String eventPrefix;
    public final ActivityResultLauncher launcher;
    public final Function1 callback;
    public PermissionRelaunchHandler relaunchScheduler;
    public OverlayPermissionDialog dialog;
    public boolean resultSent;

    public OverlayController(AppCompatActivity activity, String eventPrefix, ActivityResultLauncher launcher, Function1 callback) {
        this.activity = activity;
        this.eventPrefix = eventPrefix;
        this.launcher = launcher;
        this.callback = callback;
    }

    public void show() {
        // Whatever the scheduler has queued is dropped and the reference cleared before the check
        // runs.
        if (relaunchScheduler != null) {
            relaunchScheduler.removeCallbacksAndMessages(null);
            relaunchScheduler = null;
        }
        if (Settings.canDrawOverlays(activity)) {
            // resultSent stops a second true from going out when show runs again after the grant.
            if (!resultSent) {
                resultSent = true;
                callback.invoke(Boolean.TRUE);
            }
            return;
        }
        // A sent result, a finishing or destroyed activity, or a dialog already on screen all skip
        // opening another.
        if (resultSent || activity.isFinishing() || activity.isDestroyed() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new OverlayPermissionDialog(activity, new OverlayPermissionCheckAction(this, 0), new OverlayPermissionCheckAction(this, 1));
        dialog.show();
    }

    public void refresh() {
        show();
    }
}
