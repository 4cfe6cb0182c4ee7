/*
 * One shared instance whose init accepts setup values and keeps none of them.
 */
package com.brasatix.theme_keyboard.ki;

import android.content.Context;

/**
 * Usage analytics; records nothing.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public void init(Context context, String appId, String apiKey, int flushInterval) {
    }
}
