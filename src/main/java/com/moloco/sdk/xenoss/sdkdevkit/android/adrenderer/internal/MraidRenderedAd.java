/*
 * Presents an MRAID ad through the AdRenderer interface by delegating loading to a
 * TimedMraidLoader and teardown to an MraidBannerAd bridge. load records the caller's callback and
 * installs an error handler on the bridge, then passes the timeout and callback to the loader. The
 * class keeps its own loaded and shown state flows, both starting false, while isLoaded reports
 * the loader's flow instead. destroy passes the ad's own scope to a helper, destroys the bridge
 * and resets this class's loaded flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.moloco.sdk.internal.publisher.AdVisibilityAdapter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewModel;

import org.jetbrains.annotations.NotNull;

public final class MraidRenderedAd implements AdRenderer {
   @NotNull
   public final Context context;
   /**
    * A read-only view of loadedState; both fields hold the same flow object, so writes to
    * loadedState are seen here.
    */
   @NotNull
   public final MutableStateFlow loadedFlow;
   @NotNull
   public final MutableStateFlow shownState;
   /**
    * This is the same object as shownState and is exposed through getShownFlow.
    */
   @NotNull
   public final MutableStateFlow shownFlow;
   @NotNull
   public final AppLogger watermarkRenderer;
   @NotNull
   public final TimedMraidLoader adRenderer;
   @NotNull
   public final MraidBannerAd bridge;
   @NotNull
   public final MraidViewModel mraidController;
   public AdVisibilityAdapter publisherListener;
   public AdLoadCallback currentCallback;
   public final com.selrabex.fotoaikeyboard.oO0o0O0o.DxDJysLV5r scope;
   public final MutableStateFlow loadedState;
   public boolean ready;

   public MraidRenderedAd(@NotNull Context context, @NotNull AppLogger watermarkRenderer, @NotNull TimedMraidLoader adRenderer, @NotNull MraidBannerAd bridge, @NotNull MraidViewModel mraidController) {
      // Reads MraidActivity's shared flow; the value is unused.
      kotlinx.coroutines.flow.SharedFlow activityFlow = MraidActivity.sharedFlow;
      this.context = context;
      this.watermarkRenderer = watermarkRenderer;
      this.adRenderer = adRenderer;
      this.bridge = bridge;
      this.mraidController = mraidController;
      // Reads the dispatcher holder; the value is unused.
      com.selrabex.fotoaikeyboard.oO0o0OO0.BsUTWEAMAI dispatcher = com.selrabex.fotoaikeyboard.callbacks11.OooOooo.HISPj7KHQ7;
      // This scope belongs to this ad alone and is handed to a helper again in destroy.
      this.scope = com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.eyd3OXAZgV(com.selrabex.fotoaikeyboard.oO0o0O0o.OooO0o.HISPj7KHQ7);
      // One FALSE value seeds both flows, so a newly built ad reports neither loaded nor shown.
      Boolean initial = Boolean.FALSE;
      this.loadedState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
      this.loadedFlow = this.loadedState;
      this.shownState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
      this.shownFlow = this.shownState;
   }

   @Override
   public final void load(long timeout, AdLoadCallback callback) {
      this.currentCallback = callback;
      // Builds a function-reference object, bound to this instance, that names an onError method
      // taking an MraidAdError.
      com.selrabex.fotoaikeyboard.callbacks11.Ooooo00 errorHandler = new com.selrabex.fotoaikeyboard.callbacks11.Ooooo00(1, this,
            MraidRenderedAd.class, "onError",
            "onError(Lcom/moloco/sdk/xenoss/sdkdevkit/android/adrenderer/internal/errors/MraidAdError;)V", 0, 8);
      // The handler is set on the bridge before loading starts, so it is already in place when the
      // loader begins.
      this.bridge.errorHandler = errorHandler;
      this.adRenderer.load(timeout, callback);
   }

   @Override
   public final void destroy() {
      // The scope, with a null second argument, goes to the helper before the bridge is destroyed.
      com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OyIbF7L6XB(this.scope, null);
      this.bridge.destroy();
      // Only this class's loaded flow is reset; the loader's flow returned by isLoaded keeps its
      // value.
      this.loadedState.setValue(Boolean.FALSE);
   }

   @Override
   @NotNull
   public final CreativeType getCreativeType() {
      return CreativeType.MRAID;
   }

   @Override
   @NotNull
   public final StateFlow isLoaded() {
      // Returns the loader's flow rather than loadedFlow, so load state comes from
      // TimedMraidLoader.
      return this.adRenderer.loaded;
   }

   @Override
   @NotNull
   public final StateFlow getShownFlow() {
      return this.shownFlow;
   }

   @Override
   @NotNull
   public final StateFlow getLoadedFlow() {
      return this.loadedFlow;
   }
}
