/*
 * Each static method reads or writes one value through prefs, which opens the preferences of the
 * application context, so any Context passed in reaches the same store. Most keys come from string
 * resources resolved on each call through key, while the session count uses a literal key. Writers
 * use apply, so readers see a new value at once while the disk write is queued. The package
 * lookups share packageInfo, and the last two methods slice and trim header text.
 */
package com.facebook.appevents;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import io.ktor.http.HeaderValueParam;
import java.util.ArrayList;
import kotlin.Lazy;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * App state kept in the "emoji_keyboard" preferences file, plus a few device and package lookups.
 */
public final class OyIbF7L6XB {
    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("emoji_keyboard", 0);
    }

    private static String key(Context context, int resId) {
        return context.getString(resId);
    }

    public static boolean OooOoo0(Context context) {
        return prefs(context).getBoolean(key(context, R.string.pref_key_is_subscribed_api_call), false);
    }

    public static String OooO0oo(Context context) {
        // An unset theme id reads as an empty string, not null.
        return prefs(context).getString(key(context, R.string.key_theme_id), "");
    }

    public static void OoooO00(Context context, String themeId) {
        prefs(context).edit().putString(key(context, R.string.key_theme_id), themeId).apply();
    }

    public static String OooOo0(Context context) {
        return prefs(context).getString(key(context, R.string.pref_key_app_language_code), "");
    }

    public static String OooOo00(Context context) {
        return prefs(context).getString(key(context, R.string.pref_country_code), "");
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields null, which OooOO0 turns into an empty string and OooO into
            // 0.
            return null;
        }
    }

    public static String OooOO0(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int OooO(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return 0;
        }
        // getLongVersionCode carries an extra major version in its upper 32 bits, and the int cast
        // keeps only the lower 32, so 0x0000000100000007 becomes 7, the same as versionCode.
        return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
    }

    public static long OooOo0O(Context context) {
        // The session count uses a fixed literal key, so the string resources do not affect it.
        return prefs(context).getLong("pref_key_session_count", 0L);
    }

    public static void OoooOOO(Context context, long count) {
        // Stores count as given; nothing here increments it.
        prefs(context).edit().putLong("pref_key_session_count", count).apply();
    }

    public static int OooO0oO(Context context) {
        // With nothing stored, the day count reads as 1, while the overlay permission count starts
        // at 0.
        return prefs(context).getInt(key(context, R.string.pref_key_app_open_day_count), 1);
    }

    public static int OooOOOo(Context context) {
        return prefs(context).getInt(key(context, R.string.pref_key_overlay_permission_count), 0);
    }

    public static boolean OooOOoo(Context context) {
        return prefs(context).getBoolean(key(context, R.string.pref_key_is_install_uninstall_monitoring_enable), false);
    }

    public static boolean OooOOo(Context context) {
        // Only checks the current grant state and never requests the permission.
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean OooOOo0(Context context) {
        return prefs(context).getBoolean(key(context, R.string.pref_key_is_user_reached_at_home), false);
    }

    public static boolean OooOoOO(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Null capabilities give false; NET_CAPABILITY_INTERNET means the network should reach the
        // internet, not that this was validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void OoooOO0(Context context, boolean updated) {
        prefs(context).edit().putBoolean(key(context, R.string.pref_key_profile_sticker_updated), updated).apply();
    }

    public static void OoooO0(Context context) {
        // Only ever sets the flag to true; no method here clears it.
        prefs(context).edit().putBoolean(key(context, R.string.show_instafont_strap), true).apply();
    }

    public static void OoooO0O(Context context, String redirection) {
        prefs(context).edit().putString(key(context, R.string.pref_key_redirection), redirection).apply();
    }

    public static String OooOOO0(Context context) {
        return prefs(context).getString(key(context, R.string.pref_key_redirection), "");
    }

    public static void o000oOoO(int stickerId, Context context) {
        prefs(context).edit().putInt(key(context, R.string.pref_key_selected_sticker_id_for_redirection), stickerId).apply();
    }

    public static String OoooOoo(int start, int end, String text) {
        // substring throws StringIndexOutOfBoundsException when the indexes fall outside text or
        // end comes before start; for text "a; b=c" with start 2 and end 4, the slice " b" trims
        // to "b".
        return text.substring(start, end).trim();
    }

    /** Adds the header parameter named by text[start, end) with its value; a blank name adds none. */
    public static void Oooo0(Lazy<ArrayList<HeaderValueParam>> params, String text, int start, int end, String value) {
        String name = OoooOoo(start, end, text);
        if (!name.isEmpty()) {
            // params.getValue runs only after a non-blank name is found, so calls that add nothing
            // never create the Lazy list.
            params.getValue().add(new HeaderValueParam(name, value));
        }
    }
}
