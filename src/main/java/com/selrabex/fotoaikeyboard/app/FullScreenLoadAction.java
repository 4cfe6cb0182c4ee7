/*
 * Records the arguments of a cached interstitial or cached reward ad load and runs it later
 * through Function0's invoke. Both paths take the same parameter list in the same order, so only
 * the AdModuleController method differs. The controller's return value passes straight back to the
 * caller.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import kotlin.jvm.functions.Function0;

public final class FullScreenLoadAction implements Function0 {

    // 0: cached interstitial, otherwise: cached reward ad
    public final int kind;
    public final Activity activity;
    public final String placementId;
    public final String adUnitId;
    public final String tag;
    public final int requestCode;
    public final boolean flag;
    public final FullScreenLoadListener listener;

    /**
     * The constructor order, with requestCode and kind first and the listener before the ids,
     * differs from both the field order and the controller call order. Callers must follow this
     * signature, not the field layout.
     */
    public FullScreenLoadAction(int requestCode, int kind, Activity context, FullScreenLoadListener listener, String placementId, String adUnitId, String tag, boolean flag) {
        this.kind = kind;
        this.activity = context;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.tag = tag;
        this.requestCode = requestCode;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Copies every field into a local first, so both branches share one set of arguments.
        int kind = this.kind;
        boolean flag = this.flag;
        FullScreenLoadListener fullScreenListener = this.listener;
        Activity context = this.activity;
        String placementId = this.placementId;
        String adUnitId = this.adUnitId;
        String tag = this.tag;
        int requestCode = this.requestCode;
        // Any non-zero kind loads a reward ad, not just 1.
        switch (kind) {
            case 0:
                return AdModuleController.loadCachedInterstitialAdNow(context, placementId, adUnitId, tag, requestCode, flag, fullScreenListener);
            default:
                return AdModuleController.loadCachedRewardAdNow(context, placementId, adUnitId, tag, requestCode, flag, fullScreenListener);
        }
    }
}
