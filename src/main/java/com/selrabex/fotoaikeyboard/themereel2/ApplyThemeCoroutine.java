/*
 * Coroutine body that applies one theme by passing the captured data to the activity's
 * applyThemeState. DownloadedThemeCoroutine launches it on the main scope after reloading the
 * stored theme.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ApplyThemeCoroutine extends SuspendLambda implements Function2 {
   public final EKThemeReelActivity activity;
   public final ThemeResponse.Data data;

   /**
    * Arity 2 matches invoke(scope, completion). The shown launchers pass a null completion.
    */
   public ApplyThemeCoroutine(EKThemeReelActivity activity, ThemeResponse.Data data, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value and copies the captured activity and data, so each run gets its own
      // instance.
      return new ApplyThemeCoroutine(this.activity, this.data, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ApplyThemeCoroutine coroutine = (ApplyThemeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // Runs the body at once. The body never suspends, so invoke returns Unit whatever
      // invokeSuspend yields.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result rethrows here, before the theme is applied.
      kotlin.ResultKt.throwOnFailure(result);
      int companionValue = EKThemeReelActivity.CLASS_INIT;
      this.activity.applyThemeState(this.data);
      return Unit.INSTANCE;
   }
}
