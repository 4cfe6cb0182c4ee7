/*
 * Splits a native load's events into two paths. On success, whatever the shared reference holds at
 * that moment goes to onLoaded. Each other event is passed on unchanged to an optional listener.
 * The caller must place the ad model in the reference before onAdLoad fires, because the value is
 * read when the callback runs, not when the wrapper is built.
 */
package com.selrabex.fotoaikeyboard.nativecallbacks;

import com.selrabex.common.utilities.ads.NativeAdListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/* Listener of a native load: a loaded ad (the model in the shared slot) goes to the show task, everything else to the caller's listener. */
public final class NativeAdCallbackWrapper implements NativeAdListener {
    public final Function1 onLoaded;
    public final Ref.ObjectRef adModel;
    public final NativeAdListener listener;
    public final int kind;

    public NativeAdCallbackWrapper(Function1 onLoaded, Ref.ObjectRef adModel, NativeAdListener listener, int kind) {
        this.onLoaded = onLoaded;
        this.adModel = adModel;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAdLoad() {
        // Reads element now, so a model set after construction is seen; if nothing was set,
        // onLoaded gets null. The listener is not told of the load.
        this.onLoaded.invoke(this.adModel.element);
    }

    @Override
    public void onAdFailToLoad() {
        // The listener may be null; then this failure and every later event are dropped without a
        // trace.
        if (listener != null) {
            listener.onAdFailToLoad();
        }
    }

    @Override
    public void onAdNoIDFound() {
        if (listener != null) {
            listener.onAdNoIDFound();
        }
    }

    @Override
    public void onAdNoInternet() {
        if (listener != null) {
            listener.onAdNoInternet();
        }
    }

    @Override
    public void onAdDisable() {
        if (listener != null) {
            listener.onAdDisable();
        }
    }

    @Override
    public void onAdException() {
        if (listener != null) {
            listener.onAdException();
        }
    }

    @Override
    public void onAdFree() {
        if (listener != null) {
            listener.onAdFree();
        }
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onAdImpression(Boolean isPurchased) {
        if (listener != null) {
            // isPurchased is passed on exactly as received, null included.
            listener.onAdImpression(isPurchased);
        }
    }

    @Override
    public void onAdOpened() {
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
