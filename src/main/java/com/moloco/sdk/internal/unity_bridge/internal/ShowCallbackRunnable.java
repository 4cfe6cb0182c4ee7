/*
 * Dispatches one show event to a MolocoUnityShowCallback at a later time. The event code stored at
 * construction picks which callback method receives the ad's unit id when the task runs.
 * InterstitialShowListener creates these and posts them to a Handler, so the callback runs on that
 * handler's thread.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

public final class ShowCallbackRunnable implements Runnable {
    public final int eventType;
    public final MolocoUnityShowCallback callback;
    public final MolocoAd ad;
    public ShowCallbackRunnable(MolocoUnityShowCallback callback, MolocoAd ad, int i) {
        this.eventType = i;
        this.callback = callback;
        this.ad = ad;
    }
    @Override
    public final void run() {
        // 0 = hidden, 1 = show success, anything else = clicked
        switch (this.eventType) {
            case 0:
                MolocoUnityShowCallback callback = this.callback;
                // The null checks happen at run time, so a null callback or ad throws here before
                // any callback method is called.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                MolocoAd ad = this.ad;
                Intrinsics.checkNotNullParameter(ad, "$molocoAd");
                // Only the ad unit id string is passed on to the callback, not the MolocoAd
                // itself.
                callback.onAdHidden(ad.getAdUnitId());
                return;
            case 1:
                MolocoUnityShowCallback callback1 = this.callback;
                Intrinsics.checkNotNullParameter(callback1, "$callback");
                MolocoAd ad1 = this.ad;
                Intrinsics.checkNotNullParameter(ad1, "$molocoAd");
                callback1.onAdShowSuccess(ad1.getAdUnitId());
                return;
            default:
                MolocoUnityShowCallback callback2 = this.callback;
                Intrinsics.checkNotNullParameter(callback2, "$callback");
                MolocoAd ad2 = this.ad;
                Intrinsics.checkNotNullParameter(ad2, "$molocoAd");
                callback2.onAdClicked(ad2.getAdUnitId());
                return;
        }
    }
}
