/*
 * Forwards each ad show event (clicked, hidden, show failed, show success) unchanged to an
 * AdShowListenerDelegate built around the listener given at construction. One object can therefore
 * be registered as both an InterstitialAdShowListener and an AdShowListener. Every callback
 * rejects a null argument before forwarding it.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.listeners.AdShowListenerDelegate;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class AdShowListenerForwarder implements InterstitialAdShowListener, AdShowListener {

    public final AdShowListenerDelegate delegate;

    @Override
    public final void onAdClicked(MolocoAd molocoAd) {
        // checkNotNullParameter throws a NullPointerException naming the parameter when molocoAd
        // is null, so the delegate never receives null.
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        this.delegate.onAdClicked(molocoAd);
    }

    @Override
    public final void onAdHidden(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        this.delegate.onAdHidden(molocoAd);
    }

    @Override
    public final void onAdShowFailed(MolocoAdError molocoAdError) {
        Intrinsics.checkNotNullParameter(molocoAdError, "molocoAdError");
        this.delegate.onAdShowFailed(molocoAdError);
    }

    @Override
    public final void onAdShowSuccess(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        this.delegate.onAdShowSuccess(molocoAd);
    }

    /**
     * The listener is handed straight to the delegate, and the forwarder keeps no other reference
     * to it.
     */
    public AdShowListenerForwarder(InterstitialAdShowListener listener) {
        this.delegate = new AdShowListenerDelegate(listener);
    }
}
