/*
 * Static context helpers. setup stores the application context for later use, and the other
 * methods fetch resources or open a URL in another app.
 */
package com.brasatix.theme_keyboard.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

public class ContextHelper {
    public static Context appContext;

    public static void setup(Context context) {
        // The application context is kept so that the static field cannot hold an activity alive.
        appContext = context.getApplicationContext();
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static void openUrl(Context context, String url) {
        try {
            // NEW_TASK lets this start from a non-activity context such as appContext. When no app
            // handles the URL, the exception is printed and nothing opens.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
