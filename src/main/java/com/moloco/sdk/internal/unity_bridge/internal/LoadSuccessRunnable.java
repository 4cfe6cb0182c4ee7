/*
 * Runnable that calls onAdLoadSuccess on a MolocoUnityLoadCallback with an ad unit id;
 * LoadListener posts it to a Handler. Both switch branches do the same work, so eventType changes
 * nothing, and any value, such as the 1 LoadListener passes, ends in the same call.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

public final class LoadSuccessRunnable implements Runnable {
    public final int eventType;
    public final MolocoUnityLoadCallback callback;
    public final String adUnitId;
    public LoadSuccessRunnable(MolocoUnityLoadCallback callback, String adUnitId, int i) {
        this.eventType = i;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                MolocoUnityLoadCallback callback = this.callback;
                // The null checks run when the task runs, not at construction, so a null callback
                // or id throws at that point before the callback is reached.
                Intrinsics.checkNotNullParameter(callback, "$unityLoadCallback");
                String adUnitId = this.adUnitId;
                Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
                callback.onAdLoadSuccess(adUnitId);
                return;
            default:
                MolocoUnityLoadCallback callback1 = this.callback;
                Intrinsics.checkNotNullParameter(callback1, "$unityLoadCallback");
                String adUnitId1 = this.adUnitId;
                Intrinsics.checkNotNullParameter(adUnitId1, "$adUnitId");
                callback1.onAdLoadSuccess(adUnitId1);
                return;
        }
    }
}
