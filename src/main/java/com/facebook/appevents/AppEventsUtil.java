package com.facebook.appevents;

import android.content.Context;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** The app's own subscription and consent lookups that the shrinker placed under this name. */
public final class AppEventsUtil {

    public static boolean isSubscribed(Context context) {
        return OyIbF7L6XB.OooOoo0(context);
    }

    public static boolean isUserConsented(Context context) {
        return context.getApplicationContext().getSharedPreferences("emoji_keyboard", 0)
                .getBoolean(context.getString(R.string.pref_key_is_user_consent), false);
    }
}
