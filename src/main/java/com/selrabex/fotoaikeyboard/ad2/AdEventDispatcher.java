/*
 * Forwards ad playback and interaction events to one of four listener types, picked by the integer
 * kind given at construction. Each callback switches on kind. 0 casts target to the custom-layout
 * listener and ad to FiveAdView, 1 to the interstitial listener and FiveAdHeadlessView, and 2 to
 * the video-reward listener and FiveAdWrapper. Any other value uses the native listener and
 * FiveAdContainerView. The fields are final, so an instance always routes to the same listener,
 * and the caller must pair kind, target and ad to match or the casts throw ClassCastException.
 */
package com.selrabex.fotoaikeyboard.ad2;

import com.five_corp.ad.FiveAdCustomLayoutEventListener;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdNativeEventListener;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.internal.f;
import com.selrabex.fotoaikeyboard.ad.AdErrorReason;
import com.selrabex.fotoaikeyboard.ad.FiveAdContainerView;
import com.selrabex.fotoaikeyboard.ad.FiveAdHeadlessView;
import com.selrabex.fotoaikeyboard.ad.FiveAdView;
import com.selrabex.fotoaikeyboard.ad.FiveAdWrapper;

public final class AdEventDispatcher implements f {
    /**
     * Selects the branch in every callback: 0, 1 and 2 are explicit cases, and every other value,
     * negative ones included, takes the native branch.
     */
    public final int kind;
    /**
     * Listener receiving the forwarded calls; its runtime type must match the branch kind selects.
     */
    public final Object target;
    /**
     * Ad passed back to the listener, cast per branch to the matching ad class.
     */
    public final FiveAdInterface ad;

    @Override
    public final void a() {
        // Forwards to onPlay on the listener chosen by kind.
        switch (kind) {
            case 0:
                ((FiveAdCustomLayoutEventListener) target).onPlay((FiveAdView) this.ad);
                return;
            case 1:
                ((FiveAdInterstitialEventListener) target).onPlay((FiveAdHeadlessView) this.ad);
                return;
            case 2:
                ((FiveAdVideoRewardEventListener) target).onPlay((FiveAdWrapper) this.ad);
                return;
            default:
                ((FiveAdNativeEventListener) target).onPlay((FiveAdContainerView) this.ad);
                return;
        }
    }

    @Override
    public final void a(AdErrorReason errorReason) {
        // Forwards to onViewError, passing errorReason through unchanged with the cast ad.
        switch (kind) {
            case 0:
                ((FiveAdCustomLayoutEventListener) target).onViewError((FiveAdView) this.ad, errorReason);
                return;
            case 1:
                ((FiveAdInterstitialEventListener) target).onViewError((FiveAdHeadlessView) this.ad, errorReason);
                return;
            case 2:
                ((FiveAdVideoRewardEventListener) target).onViewError((FiveAdWrapper) this.ad, errorReason);
                return;
            default:
                ((FiveAdNativeEventListener) target).onViewError((FiveAdContainerView) this.ad, errorReason);
        }
    }

    /**
     * Arguments come in the order target, ad, kind, unlike the field order; callers must not swap
     * the ad and listener arguments.
     */
    public AdEventDispatcher(Object target, FiveAdInterface ad, int kind) {
        this.kind = kind;
        this.target = target;
        this.ad = ad;
    }

    @Override
    public final void b() {
        // Forwards to onViewThrough using the same kind-to-type mapping as the other callbacks.
        switch (kind) {
            case 0:
                ((FiveAdCustomLayoutEventListener) target).onViewThrough((FiveAdView) this.ad);
                return;
            case 1:
                ((FiveAdInterstitialEventListener) target).onViewThrough((FiveAdHeadlessView) this.ad);
                return;
            case 2:
                ((FiveAdVideoRewardEventListener) target).onViewThrough((FiveAdWrapper) this.ad);
                return;
            default:
                ((FiveAdNativeEventListener) target).onViewThrough((FiveAdContainerView) this.ad);
                return;
        }
    }

    @Override
    public final void c() {
        // Forwards to onPause on the chosen listener.
        switch (kind) {
            case 0:
                ((FiveAdCustomLayoutEventListener) target).onPause((FiveAdView) this.ad);
                return;
            case 1:
                ((FiveAdInterstitialEventListener) target).onPause((FiveAdHeadlessView) this.ad);
                return;
            case 2:
                ((FiveAdVideoRewardEventListener) target).onPause((FiveAdWrapper) this.ad);
                return;
            default:
                ((FiveAdNativeEventListener) target).onPause((FiveAdContainerView) this.ad);
                return;
        }
    }

    @Override
    public final void d() {
        // Forwards to onClick on the chosen listener.
        switch (kind) {
            case 0:
                ((FiveAdCustomLayoutEventListener) target).onClick((FiveAdView) this.ad);
                return;
            case 1:
                ((FiveAdInterstitialEventListener) target).onClick((FiveAdHeadlessView) this.ad);
                return;
            case 2:
                ((FiveAdVideoRewardEventListener) target).onClick((FiveAdWrapper) this.ad);
                return;
            default:
                ((FiveAdNativeEventListener) target).onClick((FiveAdContainerView) this.ad);
                return;
        }
    }

    @Override
    public final void e() {
        // Forwards to onImpression on the chosen listener.
        switch (kind) {
            case 0:
                ((FiveAdCustomLayoutEventListener) target).onImpression((FiveAdView) this.ad);
                return;
            case 1:
                ((FiveAdInterstitialEventListener) target).onImpression((FiveAdHeadlessView) this.ad);
                return;
            case 2:
                ((FiveAdVideoRewardEventListener) target).onImpression((FiveAdWrapper) this.ad);
                return;
            default:
                ((FiveAdNativeEventListener) target).onImpression((FiveAdContainerView) this.ad);
                return;
        }
    }
}
