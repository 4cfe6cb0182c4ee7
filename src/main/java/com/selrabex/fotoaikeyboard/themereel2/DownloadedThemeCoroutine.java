/*
 * Runs the save-then-reload step for a downloaded theme and reports the outcome through
 * activity.downloadedTheme and a follow-up coroutine. Both the save and the reload go through
 * activity.themeRepository. A null repository skips the save, sets downloadedTheme to null and
 * still launches ApplyThemeCoroutine. Exceptions in either try block are printed and turned into a
 * ThemeReelFailureCoroutine launch instead of propagating.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse;
import com.selrabex.common.utilities.base.room.db_entities.DownloadedThemeEntity;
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

/**
 * Saves entity through the repository, reloads the stored theme for data's id into
 * activity.downloadedTheme, then applies data on the main scope. A throw in either step launches
 * ThemeReelFailureCoroutine instead. A failed save returns before any reload.
 */
public final class DownloadedThemeCoroutine extends SuspendLambda implements Function2 {
   public final EKThemeReelActivity activity;
   public final DownloadedThemeEntity entity;
   public final ThemeResponse.Data data;

   public DownloadedThemeCoroutine(EKThemeReelActivity activity, DownloadedThemeEntity entity, ThemeResponse.Data data, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.entity = entity;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DownloadedThemeEntity entity = this.entity;
      ThemeResponse.Data data = this.data;
      return new DownloadedThemeCoroutine(this.activity, entity, data, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DownloadedThemeCoroutine coroutine = (DownloadedThemeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      EKThemeReelActivity activity = this.activity;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result rethrows here, before any save.
      kotlin.ResultKt.throwOnFailure(result);

      DownloadedThemeDaoImpl repository;
      try {
         // Reads the field once for the save. A null repository skips saving without error.
         DownloadedThemeDaoImpl current = activity.themeRepository;
         if (current != null) {
            current.saveTheme(this.entity);
         }

         // The field is read again after the save, so the reload uses whatever repository it holds
         // then.
         repository = activity.themeRepository;
      } catch (Exception e) {
         e.printStackTrace();
         // The failure coroutine gets the activity and a null completion. ApplyThemeCoroutine is
         // never launched on this path.
         CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new ThemeReelFailureCoroutine(activity, null), 3);
         return Unit.INSTANCE;
      }

      // The same data object supplies the id that keys the reload and is what ApplyThemeCoroutine
      // applies.
      ThemeResponse.Data data = this.data;

      try {
         // Reload the stored copy of the theme just saved
         activity.downloadedTheme = repository != null
               ? repository.getTheme(AppEventsHelper.textOrDefault(String.valueOf(data.getId()), ""))
               : null;
         // Launched only when the lookup did not throw. If the launch itself throws, the catch
         // launches ThemeReelFailureCoroutine.
         CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new ApplyThemeCoroutine(activity, data, null), 3);
      } catch (Exception e) {
         e.printStackTrace();
         // If getTheme threw, the assignment above never ran, so downloadedTheme keeps its earlier
         // value while the failure coroutine runs.
         CoroutineLauncher.launch$default(PurchaseSyncLauncher.mainScope, null, null, new ThemeReelFailureCoroutine(activity, null), 3);
      }

      // Unit on every path that finishes, because the body never suspends and results travel only
      // through the launched coroutines.
      return Unit.INSTANCE;
   }
}
