/*
 * Acts only on the locale-changed broadcast and ignores every other action. It makes sure the
 * AppConfig singleton exists, then clears ViewCache so cached views are not kept across the
 * change.
 */
package com.selrabex.emojikeyboard.keyboardBase.latin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.keyboardpanel.ViewCache;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SystemBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
            // On first use this creates a config with an empty name, package, key and route map,
            // so the null check below cannot fail.
            if (AppConfig.instance == null) {
                AppConfig config = new AppConfig();
                config.appName = "";
                config.packageName = "";
                config.appKey = "";
                config.routes = new HashMap<>();
                AppConfig.instance = config;
            }

            Intrinsics.checkNotNull(AppConfig.instance);
            ViewCache.clearCaches();
        }

    }
}
