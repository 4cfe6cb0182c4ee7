/*
 * Shows a static creative as an AdEventReceiver. It holds the context, watermark, renderer, loader
 * and scope given at construction and reports the STATIC creative type. setup launches a
 * StaticBannerSetupCoroutine in the scope to attach the ad view. The loaded flow is built lazily
 * on first request, and destroy tears down the superclass before the renderer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import kotlinx.coroutines.flow.StateFlow;
import com.moloco.sdk.acm.eventprocessing.EventProcessor;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdEventReceiver;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer;

import org.jetbrains.annotations.NotNull;

public final class StaticBannerView extends AdEventReceiver {
   @NotNull
   public final Context context;
   @NotNull
   public final Watermark watermark;
   public final StaticRenderer staticRenderer;
   @NotNull
   public final com.selrabex.fotoaikeyboard.oO0OO0Oo.OooO0oo lazyLoaded;
   @NotNull
   public final CreativeType creativeType;
   public final StaticAdLoader adLoader;
   public final com.selrabex.fotoaikeyboard.oO0o0O0o.DxDJysLV5r scope;
   @NotNull
   public final EventProcessor eventTracker;

   public StaticBannerView(@NotNull Context context, @NotNull Watermark watermark, StaticRenderer staticRenderer, StaticAdLoader adLoader, @NotNull com.selrabex.fotoaikeyboard.oO0o0O0o.DxDJysLV5r scope) {
      // The superclass is built before the null checks, so it receives the arguments unchecked.
      super(context, scope);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watermark, "watermark");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      this.context = context;
      this.watermark = watermark;
      this.staticRenderer = staticRenderer;
      this.adLoader = adLoader;
      this.scope = scope;
      this.eventTracker = new EventProcessor();
      // A fixed tag lets this view be found by tag lookups in a view hierarchy.
      this.setTag("MolocoStaticBannerView");
      this.creativeType = CreativeType.STATIC;
      // The initializer is wrapped and runs only on the first getLoadedFlow call, so later calls
      // get the same flow.
      this.lazyLoaded = com.selrabex.fotoaikeyboard.R7N8DF4OVS.HISPj7KHQ7.OooOOOO(new SwitchableAction(this, 2));
   }

   @Override
   @NotNull
   public StaticAdLoader getAdLoader() {
      return this.adLoader;
   }

   // Exposes the superclass flow to the lazy initializer.
   public static final StateFlow defaultLoadedFlow(StaticBannerView view) {
      return view.superLoadedFlow();
   }

   @Override
   public final void setup() {
      StaticBannerSetupCoroutine coroutine = new StaticBannerSetupCoroutine(this, null);
      kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
      com.selrabex.fotoaikeyboard.callbacks11.OooOo0 start = com.selrabex.fotoaikeyboard.callbacks11.OooOo0.DEFAULT;
      // Runs in this view's scope with an empty context and default start, so setup follows the
      // scope's own dispatcher.
      com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooOOo(this.scope, context, start, coroutine);
   }

   @Override
   public final void destroy() {
      // Superclass teardown runs first, so the renderer is destroyed last.
      super.destroy();
      this.staticRenderer.destroy();
   }

   @Override
   @NotNull
   public CreativeType getCreativeType() {
      return this.creativeType;
   }

   @NotNull
   public final Watermark getWatermark() {
      return this.watermark;
   }

   @Override
   @NotNull
   public final StateFlow getLoadedFlow() {
      return (StateFlow) this.lazyLoaded.getValue();
   }

   private StateFlow superLoadedFlow() {
      return super.getLoadedFlow();
   }
}
