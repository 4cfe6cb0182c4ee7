/*
 * Keeps one static library AdView as the current banner. load destroys the previous banner and
 * builds a BANNER-sized view for the unit. The view is added to the container only once it loads,
 * so the container stays as it was until then. On failure it retries once with the backup unit,
 * because the retry passes null; otherwise it empties and hides the container. pause, resume and
 * destroy act on the view built most recently.
 */
package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The screen's banner: shown in its container once it fills, the container hidden when neither
 * unit fills.
 */
public class BannerAdHelper {
    /**
     * Fully qualified because this package has its own AdView class; null after destroyBanner.
     */
    private static com.google.android.gms.ads.AdView bannerView;

    public static void loadBanner(Activity activity, FrameLayout container, String adId, String backupAdId, String adType,
                                  String screenName, FirebaseAnalytics analytics, String placement, Boolean collapsible) {
        load(activity, container, adId, backupAdId);
    }

    static void load(Activity activity, ViewGroup container, String adId, String backupAdId) {
        // Destroying first keeps a single live banner across screens.
        destroyBanner();
        com.google.android.gms.ads.AdView view = new com.google.android.gms.ads.AdView(activity);
        view.setAdUnitId(adId);
        view.setAdSize(AdSize.BANNER);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears the container first so no earlier banner view is left beside the new one.
                container.removeAllViews();
                container.addView(view);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (backupAdId != null && !backupAdId.isEmpty()) {
                    // The backup gets a fresh view, and the failed view is destroyed by the
                    // destroyBanner call at the start of load.
                    load(activity, container, backupAdId, null);
                } else {
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                }
            }
        });
        // Stored before loadAd so that a pause or destroy during loading reaches this view.
        bannerView = view;
        view.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    public static void destroyBanner() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    public static void pauseBanner() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    public static void resumeBanner() {
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    public static void destroy() {
        destroyBanner();
    }

    public static void pause() {
        pauseBanner();
    }

    public static void resume() {
        resumeBanner();
    }
}
