/*
 * Static entry points for the screen banner, all forwarding to BannerAdHelper, which holds the
 * single banner view. loadBanner and showBanner both start a fresh load into the container,
 * replacing any earlier banner. Only the activity, container and the two unit ids are passed on.
 * The destroy, pause and resume groups each map to one BannerAdHelper call, so names within a
 * group behave the same.
 */
package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen banners, through BannerAdHelper.
 */
public class AdManager {
    public static void loadBanner(Activity activity, View container, String adId, String backupAdId, String adType,
                                  String screenName, FirebaseAnalytics analytics, String placement, Boolean collapsible) {
        // The cast throws ClassCastException when the container is not a ViewGroup.
        BannerAdHelper.load(activity, (ViewGroup) container, adId, backupAdId);
    }

    public static void showBanner(Activity activity, View container, String adId, String backupAdId, String adType,
                                  String screenName, FirebaseAnalytics analytics, String placement, Boolean collapsible) {
        loadBanner(activity, container, adId, backupAdId, adType, screenName, analytics, placement, collapsible);
    }

    /**
     * An instance method with an empty body; banner cleanup goes through the static destroy
     * methods.
     */
    public void release(Activity activity) {
    }

    public static void destroyBanner() {
        BannerAdHelper.destroyBanner();
    }

    public static void pauseBanner() {
        BannerAdHelper.pauseBanner();
    }

    public static void resumeBanner() {
        BannerAdHelper.resumeBanner();
    }

    public static void destroy() {
        BannerAdHelper.destroyBanner();
    }

    public static void pause() {
        BannerAdHelper.pauseBanner();
    }

    public static void resume() {
        BannerAdHelper.resumeBanner();
    }

    public static void destroyAds() {
        BannerAdHelper.destroyBanner();
    }

    public static void pauseAds() {
        BannerAdHelper.pauseBanner();
    }

    public static void resumeAds() {
        BannerAdHelper.resumeBanner();
    }

    public static void destroyAll() {
        BannerAdHelper.destroyBanner();
    }

    public static void pauseAll() {
        BannerAdHelper.pauseBanner();
    }

    public static void resumeAll() {
        BannerAdHelper.resumeBanner();
    }
}
