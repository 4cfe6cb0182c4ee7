/*
 * Loads a static ad by launching a render coroutine in the caller's scope. The markup, scope and
 * renderer are fixed at construction, and the loaded flow starts false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer;

import org.jetbrains.annotations.NotNull;

public final class StaticAdLoader implements AdLoader {
   @NotNull
   public final String adMarkup;
   @NotNull
   public final MutableStateFlow loaded;
   public final StaticRenderer renderer;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final MutableStateFlow loadedState;

   public StaticAdLoader(@NotNull String adMarkup, @NotNull kotlinx.coroutines.CoroutineScope scope, StaticRenderer renderer) {
      // Parameters are checked under the names "adm" and "scope", which appear in any failure
      // message.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adMarkup, "adm");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
      this.adMarkup = adMarkup;
      this.scope = scope;
      this.renderer = renderer;
      this.loadedState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
      // loaded and loadedState are one object; isLoaded returns it under the read-only type.
      this.loaded = this.loadedState;
   }

   @Override
   public final void load(long timeout, AdLoadCallback callback) {
      StaticBannerRenderCoroutine coroutine = new StaticBannerRenderCoroutine(this, timeout, callback);
      // Each call starts a new coroutine that carries this loader, the timeout and the callback,
      // so repeated calls run in parallel.
      com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.OooOOoo(this.scope, null, null, coroutine, 3);
   }

   @Override
   @NotNull
   public final StateFlow isLoaded() {
      return this.loaded;
   }
}
