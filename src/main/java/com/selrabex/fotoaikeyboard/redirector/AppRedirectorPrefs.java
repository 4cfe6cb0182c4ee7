package com.selrabex.fotoaikeyboard.redirector;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.functions2.OooO0Oo;

public final class AppRedirectorPrefs {

    /**
     * Reads an int from the private "AppRedirectorPrefs" file, returning 0 when the key is absent.
     */
    public static int getPrefInt(Context context, String str) {
        OooO0Oo.eyd3OXAZgV(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", 0);
        OooO0Oo.eyd3OXAZgV(sharedPreferences);
        return sharedPreferences.getInt(str, 0);
    }
}
