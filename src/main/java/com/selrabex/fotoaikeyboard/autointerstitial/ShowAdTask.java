/*
 * Wraps the caller's completion callback as a Function0 that runs by type: type 0 posts it to the
 * UI thread of the given activity, and any other type hands it to
 * SplashAdController.onOtherScreenInterstitialDone and returns that call's result.
 */
package com.selrabex.fotoaikeyboard.autointerstitial;

import android.app.Activity;

import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.viewinterop.FunctionRunnable;
import kotlin.Unit;

public final class ShowAdTask implements Function0 {
   public final int type;
   public final Activity fstartNewActivity;
   public final Function0 onDone;

   public ShowAdTask(Activity activity, Function0 onDone, int type) {
      this.type = type;
      this.fstartNewActivity = activity;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            // Posting to the UI thread lets callers run this from a coroutine or ad callback
            // thread.
            FunctionRunnable runnable = new FunctionRunnable(this.onDone, 2);
            this.fstartNewActivity.runOnUiThread(runnable);
            return Unit.INSTANCE;
         default:
            return SplashAdController.onOtherScreenInterstitialDone(this.fstartNewActivity, this.onDone);
      }
   }
}
