// Stand-in for iZooto push's entry class (moved into this package by the renaming): it keeps the
// registered context, records nothing and no push ever arrives.
package com.selrabex.fotoaikeyboard.notification3;

import android.content.Context;

import com.selrabex.fotoaikeyboard.notification.IZootoSettings;

import java.util.HashMap;

public final class AppContextHolder {
    public static final String TAG = "iZooto";
    public static Context appContext;
    public static Context logLevel;
    public static boolean isInitialized;

    public static void configure(HashMap properties) {
    }

    public static synchronized void register(IZootoSettings settings) {
        appContext = settings.application.getApplicationContext();
        logLevel = appContext;
    }

    public static void setNotificationEnabled(boolean enabled) {
    }

    public static void addUserProperties(HashMap properties) {
    }

    public static void openPayload(String payload, String url, boolean fromNotification) {
    }

    public static void onAccountIdReceived(Context app, String accountId, Object handler) {
    }
}
