/*
 * A Runnable that carries a BaseActivity and a type code chosen at construction. Type 0 decides
 * whether to show a tap interstitial under the activity_home screen name, reading and writing
 * static state on AutoIntAdController and AutoIntState. That choice depends on state.approach,
 * tapStartCount and timeStatus. Every other type code just calls the activity's onInit.
 */
package com.selrabex.fotoaikeyboard.dialog;

import android.util.Log;

import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntState;
import com.selrabex.fotoaikeyboard.autointerstitial.BannerCallback;
import com.selrabex.fotoaikeyboard.autointerstitial.ShowTapAdTask;
import com.google.gson.Gson;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ActivityTask implements Runnable {
    /**
     * 0 selects the interstitial check; 1 and any other value both call onInit.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityTask(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = BaseActivity.DEFAULT_STATE;
                Gson interstitialHelper = AutoIntAdController.interstitialHelper;
                String screenName = com.facebook.appevents.ResourceUtils.getString(R.string.activity_home, activity);
                int adStatus = AutoIntAdController.adStatus;
                // Returns early while adStatus is 0 or 1. The time branch sets it to 0 before
                // scheduling, so later type-0 runs stop here until adStatus is set to another
                // value.
                if (adStatus == 0 || adStatus == 1) {
                    return;
                }
                ShowTapAdTask showTapAdTask = new ShowTapAdTask(activity, screenName, 0);
                AutoIntState state = AutoIntAdController.state;
                String str = state.approach;
                // Switching on the hash and then confirming with equals matches exactly "mix",
                // "tap" or "time"; any other approach shows nothing. approach must not be null,
                // since its hashCode is taken.
                switch (str.hashCode()) {
                    case 108124:
                        if (str.equals("mix")) {
                            Log.e("AutoIntAdController", "tap_int loadClickInterstitialAdAtClickOnCreate: mix");
                            AutoIntAdController.state.getClass();
                            // Mix records the show time before deciding, even when no ad ends up
                            // shown or scheduled.
                            AutoIntState.lastShownTime = System.currentTimeMillis();
                            AutoIntState state3 = AutoIntAdController.state;
                            int i2 = state3.tapStartCount;
                            // A tapStartCount from 1 to 4 shows at once, before timeStatus is
                            // looked at.
                            if (1 <= i2 && i2 < 5) {
                                showTapAdTask.invoke();
                                return;
                            }
                            int i3 = state3.timeStatus;
                            if (1 <= i3 && i3 < 16) {
                                showTapAdTask.invoke();
                                return;
                            } else {
                                if (i3 > 15) {
                                    // The delay argument is half of timeStatus times 1000, so
                                    // timeStatus 20 passes 10000. A timeStatus of 0 or below does
                                    // nothing.
                                    state3.scheduleAutoShow((i3 * 1000) / 2, new BannerCallback(showTapAdTask, 1));
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    case 114595:
                        if (str.equals("tap")) {
                            Log.e("AutoIntAdController", "tap_int loadClickInterstitialAdAtClickOnCreate: tap");
                            // Tap mode checks only tapStartCount and, unlike the other two modes,
                            // leaves lastShownTime untouched.
                            int i4 = AutoIntAdController.state.tapStartCount;
                            if (1 <= i4 && i4 < 5) {
                                showTapAdTask.invoke();
                                return;
                            }
                            return;
                        }
                        return;
                    case 3560141:
                        if (str.equals("time")) {
                            Log.e("AutoIntAdController", "tap_int loadClickInterstitialAdAtClickOnCreate: time");
                            AutoIntAdController.state.getClass();
                            AutoIntState.lastShownTime = System.currentTimeMillis();
                            AutoIntState state5 = AutoIntAdController.state;
                            int i5 = state5.timeStatus;
                            if (1 <= i5 && i5 < 16) {
                                showTapAdTask.invoke();
                                return;
                            } else {
                                // Same 1-to-15 and above-15 split as mix, but adStatus is reset to
                                // 0 first and the callback uses kind 0 instead of 1.
                                if (i5 > 15) {
                                    AutoIntAdController.adStatus = 0;
                                    state5.scheduleAutoShow((i5 * 1000) / 2, new BannerCallback(showTapAdTask, 0));
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                int i6 = BaseActivity.DEFAULT_STATE;
                activity.onInit();
                return;
            default:
                int i7 = BaseActivity.DEFAULT_STATE;
                activity.onInit();
                return;
        }
    }
}
