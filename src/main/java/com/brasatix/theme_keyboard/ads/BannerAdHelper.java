package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Banner ads; no ad ever fills, so the container is hidden.
 */
public class BannerAdHelper {
    public static void loadBanner(Activity activity, FrameLayout container, String adId, String backupAdId, String adType,
                                  String screenName, FirebaseAnalytics analytics, String placement, Boolean collapsible) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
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
}
