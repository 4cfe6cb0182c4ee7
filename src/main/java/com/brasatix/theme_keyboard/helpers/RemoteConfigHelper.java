/*
 * Turns two remote config JSON strings into RcAdmobManager and RcSplashManager objects with Gson,
 * one method per key, parsing afresh with a new Gson on every call.
 */
package com.brasatix.theme_keyboard.helpers;

import android.content.Context;

import com.brasatix.theme_keyboard.model.RcSplashManager;
import com.brasatix.theme_keyboard.utility.Utils;
import com.example.base_module.RcAdmobManager;
import com.google.gson.Gson;

/**
 * Reads the ad placement settings kept in remote config as JSON; defaults when unset or unreadable.
 */
public class RemoteConfigHelper {
    public static RcAdmobManager getAdmobManager(Context context) {
        RcAdmobManager manager = null;
        try {
            manager = new Gson().fromJson(Utils.remoteConfig.getString("rc_admob_manager"), RcAdmobManager.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both a parse exception and a null result, which Gson gives for empty input, fall back to
        // a default-constructed object, so callers never get null.
        return manager != null ? manager : new RcAdmobManager();
    }

    public static RcSplashManager getSplashManager(Context context) {
        RcSplashManager manager = null;
        try {
            manager = new Gson().fromJson(Utils.remoteConfig.getString("rc_splash_manager"), RcSplashManager.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return manager != null ? manager : new RcSplashManager();
    }
}
