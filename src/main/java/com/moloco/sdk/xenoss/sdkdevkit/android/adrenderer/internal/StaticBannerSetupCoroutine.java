/*
 * Sets up a StaticBannerView once it runs in a coroutine scope. It launches an error observer and
 * a clickthrough collector as children of that scope, then builds the ad's FrameLayout. It hands
 * the layout first to the watermark and then to the banner. create stores the received scope, and
 * invokeSuspend reads it back, so create must run before invokeSuspend.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.widget.FrameLayout;

import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.moloco.sdk.acm.eventprocessing.EventProcessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StaticBannerSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
      implements com.selrabex.fotoaikeyboard.functions.Function2 {
   public final StaticBannerView banner;
   /**
    * Holds the coroutine scope passed to create; it is null until create runs.
    */
   public Object scope;

   public StaticBannerSetupCoroutine(StaticBannerView banner, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.banner = banner;
   }

   @Override
   @NotNull
   public final kotlin.coroutines.Continuation create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation continuation) {
      StaticBannerSetupCoroutine coroutine = new StaticBannerSetupCoroutine(this.banner, continuation);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   @Nullable
   public final Object invoke(Object value, Object continuation) {
      StaticBannerSetupCoroutine coroutine = (StaticBannerSetupCoroutine) create(
            (com.selrabex.fotoaikeyboard.callbacks11.OooOo00) value,
            (kotlin.coroutines.Continuation) continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The body's return value is dropped and Unit is always returned.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // Both child coroutines run in this scope, so they share its lifetime rather than the setup
      // coroutine's.
      com.selrabex.fotoaikeyboard.callbacks11.OooOo00 coroutineScope = (com.selrabex.fotoaikeyboard.callbacks11.OooOo00) this.scope;
      StaticBannerView view = this.banner;
      com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooOOoo(coroutineScope, null, null, new UnrecoverableErrorObserver(view, null), 3);
      com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooOOoo(coroutineScope, null, null, new ClickthroughEventCollector2(view, null), 3);
      // The layout comes from the banner's context and renderer; the watermark must be an
      // AppLogger or the cast below throws ClassCastException.
      FrameLayout adView = EventProcessor.createAdView(view.context, view.staticRenderer);
      ((AppLogger) view.getWatermark()).setAdView(adView);
      // The watermark receives the layout before the banner stores it.
      view.setAdView(adView);
      return kotlin.Unit.INSTANCE;
   }
}
