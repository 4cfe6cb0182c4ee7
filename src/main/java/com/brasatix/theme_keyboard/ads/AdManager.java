package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen banners; no ad ever fills, so the container is hidden and there is nothing to pause or free.
 */
public class AdManager {
    public static void loadBanner(Activity activity, View container, String adId, String backupAdId, String adType,
                                  String screenName, FirebaseAnalytics analytics, String placement, Boolean collapsible) {
        container.setVisibility(View.GONE);
    }

    public static void showBanner(Activity activity, View container, String adId, String backupAdId, String adType,
                                  String screenName, FirebaseAnalytics analytics, String placement, Boolean collapsible) {
        loadBanner(activity, container, adId, backupAdId, adType, screenName, analytics, placement, collapsible);
    }

    public void release(Activity activity) {
    }

    public static void destroyBanner() {
    }

    public static void pauseBanner() {
    }

    public static void resumeBanner() {
    }

    public static void destroy() {
    }

    public static void pause() {
    }

    public static void resume() {
    }

    public static void destroyAds() {
    }

    public static void pauseAds() {
    }

    public static void resumeAds() {
    }

    public static void destroyAll() {
    }

    public static void pauseAll() {
    }

    public static void resumeAll() {
    }
}
