/*
 * Handles the two outcomes of the overlay permission popup, chosen by kind, working through the
 * shared OverlayController. Kind 0 logs an allow event and blocks app-open ads. It then reports
 * true at once if the app can already draw overlays, or reports false if the activity is going
 * away; otherwise it opens the system overlay settings for this package and schedules a relaunch.
 * Any other kind reports false only while permission is still missing. The controller's resultSent
 * flag guards every callback call here, so this class delivers at most one result per controller.
 */
package com.selrabex.fotoaikeyboard.overlaypermission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.AdModuleController;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.audio.OverlayController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class OverlayPermissionCheckAction implements Function0 {
    // 0: the user allowed and is sent to the overlay settings, otherwise the popup was closed
    public final int kind;
    public final OverlayController controller;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AdModuleController.Companion companion;
                OverlayController requestOverlayPermission = controller;
                // Unlike the phone-state popup, concat adds no underscore: the prefix is joined
                // straight to the overlay popup string.
                EventLogger.logEvent(ResourceUtils.buildEventParams(requestOverlayPermission.activity, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_allow))}), requestOverlayPermission.eventPrefix.concat(ResourceUtils.getString(R.string.event_popup_overlay, requestOverlayPermission.activity)));
                companion = AdModuleController.Companion;
                companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                if (Settings.canDrawOverlays(requestOverlayPermission.activity)) {
                    if (!requestOverlayPermission.resultSent) {
                        requestOverlayPermission.resultSent = true;
                        // Ad blocking is turned back off whenever a result is sent here; when the
                        // settings screen is launched instead, it stays on.
                        companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(false);
                        requestOverlayPermission.callback.invoke(true);
                    }
                } else if (requestOverlayPermission.activity.isFinishing() || requestOverlayPermission.activity.isDestroyed()) {
                    if (!requestOverlayPermission.resultSent) {
                        requestOverlayPermission.resultSent = true;
                        companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(false);
                        requestOverlayPermission.callback.invoke(false);
                    }
                } else {
                    requestOverlayPermission.relaunchScheduler = null;
                    requestOverlayPermission.relaunchScheduler = new PermissionRelaunchHandler(requestOverlayPermission.activity, 1);
                    // The package: URI makes Settings open the overlay toggle for this app rather
                    // than the full list of apps.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + requestOverlayPermission.activity.getPackageName()));
                    requestOverlayPermission.launcher.launch(intent);
                    PermissionRelaunchHandler permissionRelaunchScheduler = requestOverlayPermission.relaunchScheduler;
                    if (permissionRelaunchScheduler != null) {
                        permissionRelaunchScheduler.scheduleRelaunch(false);
                    }
                }
                return Unit.INSTANCE;
            default:
                OverlayController requestOverlayPermission2 = controller;
                // Close is ignored when permission was granted meanwhile or a result already went
                // out, and in that case no close event is logged either.
                if (!Settings.canDrawOverlays(requestOverlayPermission2.activity) && !requestOverlayPermission2.resultSent) {
                    requestOverlayPermission2.resultSent = true;
                    EventLogger.logEvent(ResourceUtils.buildEventParams(requestOverlayPermission2.activity, new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_close))}), requestOverlayPermission2.eventPrefix.concat(ResourceUtils.getString(R.string.event_popup_overlay, requestOverlayPermission2.activity)));
                    requestOverlayPermission2.callback.invoke(false);
                }
                return Unit.INSTANCE;
        }
    }

    public OverlayPermissionCheckAction(OverlayController overlayController, int i) {
        this.kind = i;
        this.controller = overlayController;
    }
}
