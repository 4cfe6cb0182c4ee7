/*
 * Starts the Google Mobile Ads SDK and ignores the initialization status its callback reports.
 */
package com.brasatix.theme_keyboard.startup;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class AppStartup {

    public static void init(Context context) {
        MobileAds.initialize(context, status -> {
        });
    }
}
