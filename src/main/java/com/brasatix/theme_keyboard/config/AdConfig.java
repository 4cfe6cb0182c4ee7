/*
 * Exposes ad unit ids taken from AdConstants' constants and forwards initialization to
 * AdConstants.init. The non-final fields start as those values and can be reassigned without
 * affecting AdConstants. init and loadAdSettings behave the same, and repeat calls do nothing once
 * AdConstants holds an instance.
 */
package com.brasatix.theme_keyboard.config;

import android.content.Context;

import com.brasatix.theme_keyboard.constants.AdConstants;

public final class AdConfig {
    public static final String INTERSTITIAL_ID = AdConstants.INTERSTITIAL_ID;
    public static final String INTERSTITIAL_FALLBACK_ID = AdConstants.INTERSTITIAL_ID_BACKUP;
    public static final String BACK_INTERSTITIAL_ID = AdConstants.BACK_INTERSTITIAL_ID;
    public static String bannerAdId = AdConstants.BANNER_AD_ID;
    public static String bannerAdIdBackup = AdConstants.BANNER_AD_ID_BACKUP;
    public static String interstitialAdId = AdConstants.INTERSTITIAL_AD_ID;
    public static String primaryAdId = AdConstants.PRIMARY_AD_ID;
    public static String secondaryAdId = AdConstants.SECONDARY_AD_ID;

    public static void init(Context context) {
        AdConstants.init(context);
    }

    public static void loadAdSettings(Context context) {
        AdConstants.init(context);
    }
}
