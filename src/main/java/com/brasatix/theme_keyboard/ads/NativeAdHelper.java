/*
 * Loads native ads through the ads library's loader and places each in a NativeAdView that shows
 * only the headline. preloadNative fills the single static preloaded slot. The next loadNativeAd
 * call uses that ad and clears the slot; otherwise it loads a fresh ad and hides the container if
 * both units fail. When a container gets a new ad, the ad held by the view it replaces is
 * destroyed.
 */
package com.brasatix.theme_keyboard.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Native ads: a preloaded ad is kept for the next screen that shows one; a container whose ad
 * does not fill is hidden.
 */
public class NativeAdHelper {
    public enum AdSize { Small, Medium, Large }

    /**
     * Holds one waiting ad at most until loadNativeAd takes it.
     */
    private static NativeAd preloaded;

    public static void loadNativeAd(Activity activity, boolean showLoading, String screenName, View container, AdSize size,
                                    String adId, String backupAdId, FirebaseAnalytics analytics) {
        // A waiting ad is used even if it came from a different unit than adId. Clearing the slot
        // means it is shown in only one container.
        if (preloaded != null) {
            show(activity, (ViewGroup) container, preloaded);
            preloaded = null;
            return;
        }
        load(activity, adId, backupAdId, ad -> show(activity, (ViewGroup) container, ad), () -> container.setVisibility(View.GONE));
    }

    public static void preloadNative(Activity activity, String screenName, String adId, String backupAdId, FirebaseAnalytics analytics) {
        // Skips when an ad is already waiting; a second call made while the first is still loading
        // is not blocked.
        if (preloaded == null) {
            load(activity, adId, backupAdId, ad -> {
                // Destroys an ad that filled the slot in the meantime, so the replaced ad's
                // resources are released.
                if (preloaded != null) {
                    preloaded.destroy();
                }
                preloaded = ad;
            }, () -> {
            });
        }
    }

    static void load(Activity activity, String adId, String backupAdId, NativeAd.OnNativeAdLoadedListener loaded, Runnable failed) {
        // The library's AdLoader is fully qualified because this package has its own AdLoader. The
        // forNativeAd listener receives the ad, and the AdListener handles failures only.
        new com.google.android.gms.ads.AdLoader.Builder(activity, adId)
                .forNativeAd(loaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (backupAdId != null && !backupAdId.isEmpty()) {
                            // The same success and failure callbacks carry over with a null
                            // backup, so the chain ends after two units.
                            load(activity, backupAdId, null, loaded, failed);
                        } else {
                            failed.run();
                        }
                    }
                })
                .build()
                .loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    private static void show(Activity activity, ViewGroup container, NativeAd ad) {
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(ad);
        // The tag ties the view to its ad, so a later show on this container can find that ad and
        // destroy it.
        adView.setTag(ad);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // The new ad itself is skipped, so showing the same ad again does not destroy it.
            if (child instanceof NativeAdView && child.getTag() instanceof NativeAd && child.getTag() != ad) {
                ((NativeAd) child.getTag()).destroy();
            }
        }
        // Old views are removed only after their ads are destroyed, because removing them first
        // would lose the tags.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
