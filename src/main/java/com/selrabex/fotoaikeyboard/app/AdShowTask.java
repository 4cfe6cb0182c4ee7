/*
 * Defers one of three AdModuleController show calls until invoke is called. invoke casts the
 * stored payload and listener by kind before passing them on, and it returns the controller's
 * result. The second constructor always builds kind 0 with a List payload. The first takes kind
 * from the caller and stores a String payload.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class AdShowTask implements Function0 {

    // 0: app open on resume, 1: reward ad, otherwise: full screen ad
    public final int kind;

    public final Activity activity;
    public final String placement;
    public final String adUnitId;
    /**
     * Holds a List for kind 0 and a String for the other kinds. invoke casts it to match.
     */
    public final Object payload;

    public final boolean flag;

    /**
     * Must be an AdCallbackListener for kind 1 and a FullScreenShowListener otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object listener;

    /**
     * Callers are expected to pass a non-zero kind here. With kind 0, invoke would cast the String
     * payload to List and throw.
     */
    public AdShowTask(Activity activity, String placement, String adUnitId, String extra, boolean flag, Object listener, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.payload = extra;
        this.flag = flag;
        this.listener = listener;
    }

    public AdShowTask(List context, Activity activity, String placement, String adUnitId, boolean flag, FullScreenShowListener listener) {
        this.kind = 0;
        this.payload = context;
        this.activity = activity;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 or 1 falls to the full screen ad.
        switch (kind) {
            case 0:
                return AdModuleController.showAppOpenInResumeNow(
                        (List) this.payload, this.activity, placement, adUnitId, flag, (FullScreenShowListener) listener);
            case 1:
                return AdModuleController.showRewardAdNow(
                        this.activity, placement, adUnitId, (String) payload, flag,
                        (AdCallbackListener) listener);
            default:
                return AdModuleController.showFullScreenAdNow(this.activity, placement,
                        adUnitId, (String) payload,
                        flag, (FullScreenShowListener) listener);
        }
    }
}
