/*
 * Reads an int from the app-private "AppRedirectorPrefs" preferences file, checking the context
 * and the preferences object for null.
 */
package com.selrabex.fotoaikeyboard.redirector;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppRedirectorPrefs {

    public static int getPrefInt(Context context, String str) {
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(sharedPreferences);
        // A key that holds no int gives 0, so an unset key and a stored zero look the same.
        return sharedPreferences.getInt(str, 0);
    }
}
