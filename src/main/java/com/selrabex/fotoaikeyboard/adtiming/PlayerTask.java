/*
 * Runnable, posted to an AnalyticsHolder's handler, that applies an AdError2 in one of two ways
 * chosen by the constructor used. Mode 0 passes the error to the holder's PlayerState through
 * DxDJysLV5r and stores the returned state. Mode 1 marks the holder's VideoAdView and reports the
 * error to its ad session at the current playback position.
 */
package com.selrabex.fotoaikeyboard.adtiming;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.adview2.VideoAdView;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;

import java.util.ArrayList;

public final class PlayerTask implements Runnable {
    @Nullable
    public final AdError2 request;
    @NonNull
    public final AnalyticsHolder target;
    public final int mode;

    public PlayerTask(@NonNull AnalyticsHolder target, @Nullable AdError2 request) {
        mode = 0;
        this.target = target;
        this.request = request;
    }

    /**
     * kind is not stored; using this constructor is what selects mode 1.
     */
    public PlayerTask(@NonNull AnalyticsHolder target, int kind, @Nullable AdError2 request) {
        mode = 1;
        this.target = target;
        this.request = request;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                target.state = ((PlayerState) target.state)
                    .DxDJysLV5r(request);
                break;
            }

            default: {
                final AdError2 playerError = request;
                VideoAdView adView = (VideoAdView) target.player;
                try {
                    // getClass() throws NullPointerException when request is null, sending that
                    // case to the catch before playbackState changes.
                    playerError.getClass();
                    adView.playbackState = 1;
                    adView.adSession.reportError(adView.getCurrentPositionMs(), playerError);
                } catch (Throwable th) {
                    String errorMsg = Log.getStackTraceString(th);
                    ArrayList<AdSlotPair> recorder = (ArrayList<AdSlotPair>) ((Dispatcher) adView.listenerHub.dispatcher).getSnapshotList();
                    for (AdSlotPair slotPair : recorder) {
                        AdCache settings = slotPair.info;
                        AdUtils.postError(6, slotPair.settings, errorMsg, settings);
                    }
                }
                break;
            }
        }
    }
}
