/*
 * Turns the many outcomes of a native preload into a two-valued result for one callback. Each load
 * outcome maps to 1 or 2, while click, impression, open and close events end here and never reach
 * the callback. The context, screen name, key, logging flag and connectivity flag are held as
 * given for the life of the listener.
 */
package com.selrabex.fotoaikeyboard.nativecache;

import android.content.Context;

import com.selrabex.common.utilities.ads.NativeAdListener;
import kotlin.jvm.functions.Function1;

/* Listener of a cached native preload: the callback gets 1 when the ad loads and 2 for every failure, missing-id or disabled outcome. */
public final class CachedNativeCallback implements NativeAdListener {
    public final Function1 callback;
    public final Context context;
    public final String actName;
    public final String keyFrom;
    public final boolean isShowLogEnabled;
    public final boolean isInternetAvailable;

    public CachedNativeCallback(Function1 callback, Context context, String actName, String keyFrom, boolean isShowLogEnabled, boolean isInternetAvailable) {
        this.callback = callback;
        this.context = context;
        this.actName = actName;
        this.keyFrom = keyFrom;
        this.isShowLogEnabled = isShowLogEnabled;
        this.isInternetAvailable = isInternetAvailable;
    }

    @Override
    public void onAdLoad() {
        // 1 is the only success value, so a caller can treat any other value as "no ad to show".
        this.callback.invoke(1);
    }

    @Override
    public void onAdFailToLoad() {
        this.callback.invoke(2);
    }

    @Override
    public void onAdNoIDFound() {
        // A missing id, no connection, disabled ads, an exception and ad-free all report 2, just
        // as a failed load does, so the caller cannot tell these cases apart.
        this.callback.invoke(2);
    }

    @Override
    public void onAdNoInternet() {
        this.callback.invoke(2);
    }

    @Override
    public void onAdDisable() {
        this.callback.invoke(2);
    }

    @Override
    public void onAdException() {
        this.callback.invoke(2);
    }

    @Override
    public void onAdFree() {
        this.callback.invoke(2);
    }

    /**
     * Events that follow a load are dropped here; only the outcome of the load reaches the
     * callback.
     */
    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdImpression(Boolean isPurchased) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }
}
