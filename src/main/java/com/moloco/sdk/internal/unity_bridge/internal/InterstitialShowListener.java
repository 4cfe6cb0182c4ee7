/*
 * Forwards interstitial show events to a MolocoUnityShowCallback by posting a runnable to the
 * given Handler, so the callback runs on that handler's thread instead of the caller's. Success,
 * click and hidden events each post a ShowCallbackRunnable whose event code picks the callback
 * method: 1 for success, 2 for click, 0 for hidden. Failures post a DispatchRunnable built with
 * the error instead. Each method checks its argument for null before posting, so a null never
 * reaches the queue.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tasks.DispatchRunnable;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialShowListener implements InterstitialAdShowListener {
    public final Handler mainHandler;
    public final MolocoUnityShowCallback showCallback;
    public InterstitialShowListener(Handler mainHandler, MolocoUnityShowCallback showCallback) {
        this.mainHandler = mainHandler;
        this.showCallback = showCallback;
    }
    @Override
    public final void onAdShowSuccess(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        mainHandler.post(new ShowCallbackRunnable(showCallback, molocoAd, 1));
    }
    @Override
    public final void onAdShowFailed(MolocoAdError molocoAdError) {
        Intrinsics.checkNotNullParameter(molocoAdError, "molocoAdError");
        mainHandler.post(new DispatchRunnable(3, showCallback, molocoAdError));
    }
    @Override
    public final void onAdClicked(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        // Code 2 falls into ShowCallbackRunnable's default branch, which calls onAdClicked.
        mainHandler.post(new ShowCallbackRunnable(showCallback, molocoAd, 2));
    }
    @Override
    public final void onAdHidden(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        mainHandler.post(new ShowCallbackRunnable(showCallback, molocoAd, 0));
    }
}
