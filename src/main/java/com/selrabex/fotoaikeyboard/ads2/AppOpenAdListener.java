/*
 * Converts app-open ad events into integer result codes for a single callback: 1 for dismissed,
 * disabled or ad-free, 2 for failure to show, and 3 for no internet. Only a dismissal, and only
 * when showNext is set, asks AdManager to load the next app-open ad with the class list, key, ad
 * id, flag and volume captured at construction. Shown, click, impression and exception events do
 * nothing.
 */
package com.selrabex.fotoaikeyboard.ads2;

import android.app.Activity;

import com.selrabex.common.utilities.ads.FullScreenShowListener;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;

import java.util.ArrayList;

public final class AppOpenAdListener implements FullScreenShowListener {
    public final Activity activity;
    public final ArrayList classList;
    public final boolean enabled;
    public final String keyFrom;
    public final Function1 resultCallback;
    public final boolean showNext;
    public final String adId;
    public final int volume;

    public AppOpenAdListener(
        Function1 resultCallback,
        boolean showNext,
        ArrayList classList,
        Activity activity,
        String keyFrom,
        String adId,
        boolean enabled,
        int volume
    ) {
        this.resultCallback = resultCallback;
        this.showNext = showNext;
        this.classList = classList;
        this.activity = activity;
        this.keyFrom = keyFrom;
        this.adId = adId;
        this.enabled = enabled;
        this.volume = volume;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdDismissed() {
        // The result is reported before any reload is requested, so the caller already has code 1
        // even if the reload call fails.
        resultCallback.invoke(1);
        if (showNext) {
            // Copies classList into a new list whose initial capacity is the source size
            // (collectionSizeOrDefault falls back to 10 for a non-Collection iterable). Each
            // element is cast to Class by the loop, so a non-Class element throws
            // ClassCastException here.
            ArrayList classes = new ArrayList(CollectionsKt.collectionSizeOrDefault(classList, 10));
            for (Class c : (Iterable<Class>) classList) {
                classes.add(c);
            }
            AdManager.instance.loadAppOpenOnPause(
                activity,
                ListUtils.toArrayList(classes),
                keyFrom,
                adId,
                enabled,
                volume
            );
        }
    }

    @Override
    public void onAdFailToShow() {
        resultCallback.invoke(2);
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdNoInternet() {
        resultCallback.invoke(3);
    }

    @Override
    public void onAdDisable() {
        // Disabled and ad-free both report 1, the same code as a dismissal, so the caller cannot
        // tell them apart from a closed ad; neither one triggers a reload.
        resultCallback.invoke(1);
    }

    @Override
    public void onAdException() {
    }

    @Override
    public void onAdFree() {
        resultCallback.invoke(1);
    }
}
