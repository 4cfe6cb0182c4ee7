/*
 * Handles the two outcomes of the phone-state settings popup, chosen by kind. Kind 0 logs an allow
 * event and blocks app-open ads. It then launches this app's details page in Settings through the
 * holder's launcher and schedules a relaunch. Any other kind logs a close event and reports false.
 * Both paths read the activity, event prefix, launcher and callback from the shared AdContext.
 */
package com.selrabex.fotoaikeyboard.overlaypermission;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.permission.AdContext;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * Serves as a no-argument Kotlin callback, so one class covers both popup buttons.
 */
public final class AppSettingsPermissionAction implements Function0 {
    // 0: the user allowed and is sent to the app settings, otherwise the popup was closed
    public final int kind;
    public final AdContext holder;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AdContext requestSettingsPermission = holder;
                // The event name is eventPrefix, an underscore, then the phone-state popup string;
                // for example, prefix "home" gives "home_" followed by that string.
                EventLogger.logEvent(
                        ResourceUtils.buildEventParams((AppCompatActivity) requestSettingsPermission.activity,
                                new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action),
                                        Integer.valueOf(R.string.event_allow))}),
                        requestSettingsPermission.eventPrefix + '_'
                                + ResourceUtils.getString(R.string.event_popup_phone_state,
                                        (AppCompatActivity) requestSettingsPermission.activity));
                AppCompatActivity activity = (AppCompatActivity) requestSettingsPermission.activity;
                // Turned on before leaving for Settings so the trip counts as a system dialog for
                // app-open ads; nothing in this class turns it back off.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                PermissionRelaunchHandler relaunchScheduler = new PermissionRelaunchHandler(activity, 3);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.getPackageName(), null));
                // A finishing or destroyed activity can't launch the settings screen, so the
                // caller gets false at once instead.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    requestSettingsPermission.launcher.launch(intent);
                    relaunchScheduler.scheduleRelaunch(false);
                } else {
                    requestSettingsPermission.callback.invoke(false);
                }
                return Unit.INSTANCE;
            default:
                AdContext requestSettingsPermission2 = holder;
                EventLogger.logEvent(
                        ResourceUtils.buildEventParams((AppCompatActivity) requestSettingsPermission2.activity,
                                new Pair[]{new Pair(Integer.valueOf(R.string.event_key_action),
                                        Integer.valueOf(R.string.event_key_close))}),
                        requestSettingsPermission2.eventPrefix + '_'
                                + ResourceUtils.getString(R.string.event_popup_phone_state,
                                        (AppCompatActivity) requestSettingsPermission2.activity));
                // Close reports false without touching the ad flag or launching anything.
                requestSettingsPermission2.callback.invoke(false);
                return Unit.INSTANCE;
        }
    }

    public AppSettingsPermissionAction(AdContext keyboardViewHolder, int i) {
        this.kind = i;
        this.holder = keyboardViewHolder;
    }
}
