package com.facebook.appevents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;

public final class OooO0o {
    public static boolean OooO0OO(String str) {
        return str != null && !str.trim().isEmpty();
    }

    public static String OooO0O0(String str, String fallback) {
        return OooO0OO(str) ? str : fallback;
    }

    /**
     * Opens url in a browser; newTask is needed when context is no activity.
     */
    public static void OooOoOO(Context context, String url, boolean newTask) {
        if (!OooO0OO(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void OooOoo0(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static SharedPreferences OooOOO(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static ParametersBuilder HISPj7KHQ7() {
        return ParametersKt.ParametersBuilder(8);
    }
}
