/*
 * A deferred action bound to one activity and one intent, whose non-zero mode builds a mode-0 copy
 * of itself and hands it to the interstitial controller as the action to run once the ad is done.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Dialog;
import android.content.Intent;

import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.config2.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

// Mode 0 opens the intent's target; any other mode first shows an interstitial ad, then runs mode 0.
public final class InterstitialAdTask implements Function0 {
    public final MainScreenActivity activity;
    public final int mode;
    public final Intent intent;

    public InterstitialAdTask(MainScreenActivity activity, Intent intent, int i) {
        this.mode = i;
        this.activity = activity;
        this.intent = intent;
    }

    @Override 
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainScreenActivity mainScreenActivity = this.activity;
        Intent intent = this.intent;
        switch (this.mode) {
            case 0:
                int i = MainScreenActivity.DEFAULT_FLAG;
                // Both fields are read into locals first, so the redirect uses the activity and
                // intent captured at construction.
                mainScreenActivity.handleIntentRedirect(intent, false, true, new LambdaDispatcher(11));
                return unit;
            default:
                int i2 = MainScreenActivity.DEFAULT_FLAG;
                // Same activity and intent with mode 0, so the redirect runs after the ad rather
                // than recursing into another ad.
                InterstitialAdTask afterAd = new InterstitialAdTask(mainScreenActivity, intent, 0);
                Dialog showInterstitialAdAtOtherScreen = SplashAdController.INSTANCE.showInterstitialAdAtOtherScreen(mainScreenActivity, 2000L, afterAd);
                if (AppUtils.isActivityAlive(mainScreenActivity)) {
                    // The returned dialog is handed to the activity only when it is still alive;
                    // otherwise nothing keeps track of it.
                    mainScreenActivity.addDialog(mainScreenActivity, showInterstitialAdAtOtherScreen);
                }
                return unit;
        }
    }
}
