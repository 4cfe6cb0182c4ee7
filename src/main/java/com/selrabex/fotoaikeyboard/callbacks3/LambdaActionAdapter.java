/*
 * Adapts a no-argument Kotlin action into a one-argument Kotlin callback, with callbackType
 * choosing how the argument is checked and what is returned. Most types ignore the argument's
 * value, run the action and return Unit. Types 4 and 5 instead pass the action and the argument to
 * SplashAdController and return whatever it gives back.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.view.View;

import com.selrabex.common.utilities.base.ads.auto_interstitial.SplashAdController;
import com.selrabex.common.utilities.base.utils.helpers.NoDataFoundContainer;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LambdaActionAdapter implements Function1 {
   public final Function0 action;
   public final int callbackType;

   public LambdaActionAdapter(Function0 action, int callbackType) {
      this.callbackType = callbackType;
      this.action = action;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit done = Unit.INSTANCE;
      Function0 action = this.action;
      Object result = null;
      // Types 0 and 2 expect a non-null View and throw through the Kotlin null check. Types 1, 3,
      // 6, 7, 8 and any other value unbox an Integer, so a null or non-Integer argument throws
      // before the action runs.
      switch (this.callbackType) {
         case 0: {
            View view = (View) argument;
            // Reading this static field makes NoDataFoundContainer initialize before the action
            // runs; the value itself is discarded.
            int ignored = NoDataFoundContainer.initTrigger;
            Intrinsics.checkNotNullParameter(view, "it");
            action.invoke();
            result = done;
            break;
         }
         case 1:
            ((Integer) argument).intValue();
            action.invoke();
            result = done;
            break;
         case 2:
            Intrinsics.checkNotNullParameter((View) argument, "it");
            action.invoke();
            result = done;
            break;
         case 3:
            ((Integer) argument).intValue();
            action.invoke();
            result = done;
            break;
         case 4:
            result = SplashAdController.onSplashInterstitialShown(action, (Integer) argument);
            break;
         case 5:
            result = SplashAdController.onSplashAppOpenAdShown(action, (Integer) argument);
            break;
         case 6:
            ((Integer) argument).intValue();
            action.invoke();
            result = done;
            break;
         case 7: {
            ((Integer) argument).intValue();
            int ignored = MainScreenActivity.initTrigger;
            // Type 7 skips a null action and still returns Unit.
            if (action != null) {
               action.invoke();
            }
            result = done;
            break;
         }
         case 8:
            ((Integer) argument).intValue();
            action.invoke();
            result = done;
            break;
         default:
            ((Integer) argument).intValue();
            action.invoke();
            result = done;
      }

      return result;
   }
}
