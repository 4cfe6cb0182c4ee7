/*
 * Central store of ad unit identifiers plus a lazily created marker instance. The final strings
 * are compile-time constants that callers inline, while the non-final statics are shared slots any
 * code can overwrite. Every setup-style method funnels into init, which creates the instance only
 * when none exists, so repeated calls have no further effect.
 */
package com.brasatix.theme_keyboard.constants;

import android.content.Context;

public final class AdConstants {
    /**
     * The class has no instance fields, so a non-null value only records that init has run.
     */
    public static AdConstants instance;

    public static final String BACK_INTERSTITIAL_ID = "";
    public static final String BANNER_AD_ID = "";
    public static final String BANNER_AD_ID_ALT = "";
    public static final String BANNER_AD_ID_BACKUP = "";
    public static final String BANNER_AD_UNIT = "";
    public static final String BANNER_AD_UNIT_ALT = "";
    public static final String BANNER_FALLBACK_ID = "";
    public static final String BANNER_HOME = "";
    public static final String BANNER_HOME_BACKUP = "";
    public static final String BANNER_ID_PRIMARY = "";
    public static final String BANNER_ID_SECONDARY = "";
    public static final String COLLAPSIBLE_BANNER_HOME = "";
    public static final String COLLAPSIBLE_BANNER_HOME_BACKUP = "";
    public static final String INTERSTITIAL_AD = "";
    public static final String INTERSTITIAL_AD_ID = "";
    public static final String INTERSTITIAL_AD_ID_BACKUP = "";
    public static final String INTERSTITIAL_AD_UNIT = "";
    public static final String INTERSTITIAL_ID = "";
    public static final String INTERSTITIAL_ID_BACKUP = "";
    public static final String INTERSTITIAL_KEYBOARD = "";
    public static final String INTERSTITIAL_KEYBOARD_BACKUP = "";
    public static final String INTERSTITIAL_PRIMARY = "";
    public static final String INTERSTITIAL_SECONDARY = "";
    public static final String INTERSTITIAL_UNIT = "";
    public static final String NATIVE_AD_ID = "";
    public static final String NATIVE_AD_ID_BACKUP = "";
    public static final String NATIVE_AD_UNIT_PRIMARY = "";
    public static final String NATIVE_AD_UNIT_SECONDARY = "";
    public static final String NATIVE_ID_PRIMARY = "";
    public static final String NATIVE_ID_SECONDARY = "";
    public static final String NATIVE_PRELOAD = "";
    public static final String NATIVE_PRELOAD_BACKUP = "";
    public static final String PRIMARY_AD_ID = "";
    public static final String SECONDARY_AD_ID = "";
    /**
     * Mutable slots that any code may reassign; the lookup methods below return the final
     * constants, not these.
     */
    public static String adPlacement = "";
    public static String adUnitId = "";
    public static String bannerAdId = "";
    public static String bannerAdIdAlt = "";
    public static String bannerAdIdBackup = "";
    public static String interstitialAdId = "";
    public static String interstitialAdIdBackup = "";
    public static String interstitialAdUnit = "";
    public static String nativeAdPrimaryId = "";
    public static String nativeAdSecondaryId = "";
    public static String nativeAdUnit = "";
    public static String primaryAdUnit = "";
    public static String secondaryAdUnit = "";

    /**
     * Ignores the context and returns a new object on every call; keeping a single one is left to
     * init.
     */
    public static AdConstants create(Context context) {
        return new AdConstants();
    }

    /**
     * These four lookups ignore the context and return the matching constant, so each gives the
     * same result on every call.
     */
    public static String bannerId(Context context) {
        return BANNER_AD_ID;
    }

    public static String backBannerId(Context context) {
        return BANNER_AD_ID_BACKUP;
    }

    public static String nativeId(Context context) {
        return NATIVE_AD_ID;
    }

    public static String backNativeId(Context context) {
        return NATIVE_AD_ID_BACKUP;
    }

    /**
     * Only the first call made while instance is still null creates it; later calls leave the
     * existing object in place.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = create(context);
        }
    }

    /**
     * initAdConfig, initAds, initialize, loadAds, prepareActivity and setup all forward to init
     * and differ only in name.
     */
    public static void initAdConfig(Context context) {
        init(context);
    }

    public static void initAds(Context context) {
        init(context);
    }

    public static void initialize(Context context) {
        init(context);
    }

    public static void loadAds(Context context) {
        init(context);
    }

    public static void prepareActivity(Context context) {
        init(context);
    }

    public static void setup(Context context) {
        init(context);
    }
}
