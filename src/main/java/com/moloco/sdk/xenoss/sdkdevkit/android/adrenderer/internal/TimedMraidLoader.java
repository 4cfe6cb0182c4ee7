/*
 * Loads an MRAID ad by launching a suspend lambda in a given scope, and publishes the loaded state
 * through a flow that starts false. The markup, fetcher and lifecycle function are fixed at
 * construction. error starts as a wrapped fullscreen WebView-client unrecoverable error and is a
 * public, mutable field. Each load call launches a separate coroutine with its own callback and
 * timeout.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.selrabex.fotoaikeyboard.ads.AdFetcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.moloco.sdk.internal.AdStateBase;
import com.moloco.sdk.internal.ValueWrapper;
import com.moloco.sdk.internal.ortb.model.AdMarkup;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.MraidWebViewError;

import org.jetbrains.annotations.NotNull;

public final class TimedMraidLoader implements AdLoader {
   @NotNull
   public final MutableStateFlow loadedState;
   @NotNull
   public final MutableStateFlow loaded;
   public final AdMarkup adResponse;
   public final AdFetcher loader;
   public final com.selrabex.fotoaikeyboard.functions2.OooO00o lifecycle;
   @NotNull
   public AdStateBase error;
   public final com.selrabex.fotoaikeyboard.oO0o0O0o.DxDJysLV5r scope;

   public TimedMraidLoader(@NotNull com.selrabex.fotoaikeyboard.oO0o0O0o.DxDJysLV5r scope, AdMarkup adResponse,
         AdFetcher loader, kotlin.jvm.functions.Function1 lifecycle) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      this.scope = scope;
      this.adResponse = adResponse;
      this.loader = loader;
      // The Function1 is cast to a narrower type, so passing any other Function1 throws
      // ClassCastException here.
      this.lifecycle = (com.selrabex.fotoaikeyboard.functions2.OooO00o) lifecycle;
      this.loadedState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.loaded = this.loadedState;
      this.error = new ValueWrapper(MraidWebViewError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR);
   }

   @Override
   public final void load(long timeout, AdLoadCallback callback) {
      // The lambda gets this loader, so it can reach the loaded flow, markup, fetcher and error
      // field.
      AdLoadSuspendLambda lambda = new AdLoadSuspendLambda(this, callback, timeout, null);
      com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooOOoo(this.scope, null, null, lambda, 3);
   }

   @Override
   @NotNull
   public final StateFlow isLoaded() {
      // MraidRenderedAd.isLoaded returns this flow, so it reflects this loader's state.
      return this.loaded;
   }
}
