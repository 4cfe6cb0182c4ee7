/*
 * Starts a tap interstitial preload through AutoIntAdController.showTapAd. Type 0 always preloads;
 * types 1 and 2 preload only while adStatus is neither 0 nor 1, which means showTapAd has not run
 * since the last show reset adStatus to 2.
 */
package com.selrabex.fotoaikeyboard.autointerstitial;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowTapAdTask implements Function0 {
   public final int type;
   public final Activity activity;
   public final String adKey;

   public ShowTapAdTask(Activity activity, String adKey, int type) {
      this.type = type;
      this.activity = activity;
      this.adKey = adKey;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Activity activity = this.activity;
      String adKey = this.adKey;
      switch (this.type) {
         case 0:
            AutoIntAdController.showTapAd(activity, adKey);
            return unit;
         case 1: {
            int status = AutoIntAdController.adStatus;
            // The check stops a delayed or repeated task from starting a second preload after
            // showTapAd has already set adStatus to 0 or 1.
            if (status != 0 && status != 1) {
               AutoIntAdController.showTapAd(activity, adKey);
            }
            return unit;
         }
         default: {
            int status = AutoIntAdController.adStatus;
            if (status != 0 && status != 1) {
               AutoIntAdController.showTapAd(activity, adKey);
            }
            return unit;
         }
      }
   }
}
