/*
 * Loads the stored theme for cacheKey into activity.downloadedTheme, then schedules callback on
 * the main scope. Success leads to a BlockInvokeCoroutine launch. A throw from the lookup, or from
 * that launch, leads to a CallbackCoroutine launch instead, so the callback is scheduled on either
 * outcome unless the fallback launch itself throws.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.selrabex.emojikeyboard.presentation.theme_reel.EKThemeReelActivity;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;

public final class LoadThemeCoroutine extends SuspendLambda implements Function2 {
   public final EKThemeReelActivity activity;
   public final String cacheKey;
   public final ThemeReelAction callback;

   public LoadThemeCoroutine(EKThemeReelActivity activity, String cacheKey, ThemeReelAction callback, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.cacheKey = cacheKey;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String cacheKey = this.cacheKey;
      ThemeReelAction callback = this.callback;
      return new LoadThemeCoroutine(this.activity, cacheKey, callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadThemeCoroutine coroutine = (LoadThemeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Held in a local before the try blocks so both catch paths can schedule it.
      ThemeReelAction callback = this.callback;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result rethrows here, before the lookup, and no callback is scheduled.
      kotlin.ResultKt.throwOnFailure(result);

      try {
         EKThemeReelActivity activity = this.activity;
         DownloadedThemeDaoImpl repository = activity.themeRepository;
         // A null repository is not an error: downloadedTheme becomes null and the success path
         // follows. If getTheme throws, the field keeps its previous value.
         activity.downloadedTheme = repository != null ? repository.getTheme(this.cacheKey) : null;
      } catch (Exception e) {
         e.printStackTrace();
         // Still hand control back to the caller on the main scope
         CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new CallbackCoroutine(callback, null), 3);
         return Unit.INSTANCE;
      }

      try {
         CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new BlockInvokeCoroutine(callback, null), 3);
         return Unit.INSTANCE;
      } catch (Exception e) {
         e.printStackTrace();
         CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new CallbackCoroutine(callback, null), 3);
         return Unit.INSTANCE;
      }
   }
}
