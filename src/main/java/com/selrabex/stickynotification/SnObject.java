/*
 * Singleton that builds the intent a sticky notification opens, and posts that notification when
 * it is allowed. The intent builder first makes sure a shared AppConfig exists, then looks up the
 * splash activity class by a resource-string key. It returns null when no class is found.
 * Otherwise it returns an intent to that class flagged as coming from the sticky notification.
 * Posting needs notification permission and requires that no notification with the configured id
 * is already showing.
 */
package com.selrabex.stickynotification;

import android.content.Context;
import android.content.Intent;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.predict.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.publisher.OooOo;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SnObject {

    @NotNull
    public static final SnObject INSTANCE = new SnObject();


    private SnObject() {
    }

    @Nullable
    public final Intent buildRedirectionIntentForSn(@NotNull Context context) {
        Class splash;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Creates an empty config with blank strings and no routes, so the non-null check below
        // cannot fail.
        if (AppConfig.instance == null) {
            AppConfig appConfig = new AppConfig();
            appConfig.appName = "";
            appConfig.packageName = "";
            appConfig.appKey = "";
            appConfig.routes = new HashMap<>();
            AppConfig.instance = appConfig;
        }
        AppConfig appConfig2 = AppConfig.instance;
        Intrinsics.checkNotNull(appConfig2);
        // A null class leaves nothing to launch, so the caller gets null rather than an intent.
        if ((splash = appConfig2.getActivityClass(ResourceUtils.getString(R.string.activity_splash, context))) == null) {
            return null;
        }
        Intent redirectionIntent = new Intent(context, (Class<?>) splash);
        redirectionIntent.putExtra(ResourceUtils.getString(R.string.key_from_sticky_notification, context), true);
        return redirectionIntent;
    }

    public final void startStickyNotification(@Nullable Context context) {
        if (context == null) {
            return;
        }
        if (ComposeUtils.hasNotificationPermission(context) && !OooOo.isNotificationShowing(context.getResources().getInteger(R.integer.sn_notification_id), context)) {
            StickyNotificationManager snm = new StickyNotificationManager(context, ResourceUtils.getString(R.string.sn_notification_channel_id, context));
            // The channel is created before posting because Android 8 and later drop notifications
            // sent to a missing channel.
            snm.createNotificationChannel();
            snm.postNotificationToDevice();
        }
    }
}
