/*
 * Renders a static ad from its markup string: the constructor wires a StaticRenderer and a
 * StaticAdLoader to one coroutine scope on the Main dispatcher, and the AdRenderer methods hand
 * out that loader's state or forward to it. show starts loading with the caller's timestamp and
 * callback, isLoaded exposes the loader's loaded flow, and destroy cancels the scope before
 * tearing down the renderer. The creative type is fixed at STATIC.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.wallpaper2.ModuleLambda;
import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.links.ExternalLinkHandler;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.moloco.sdk.internal.services.AppServices;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry;

public final class StaticAdRendererImpl implements AdRenderer {
    public final MutableStateFlow adShowState;
    public final Context context;
    public final Lazy lazyStateFlow;
    public final StaticRenderer staticRenderer;
    public final AppLogger dependency;
    public final CoroutineScope coroutineScope;
    public final StaticAdLoader loader;
    public final MutableStateFlow visibilityState;

    public StaticAdRendererImpl(Context context, EventTracker eventTracker, String adm, ExternalLinkHandler externalLinkHandler, AppLogger appLogger) {
        // Only adm is checked for null; the markup is held by the loader, not by this class.
        Intrinsics.checkNotNullParameter(adm, "adm");
        this.context = context;
        this.dependency = appLogger;
        CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        // One scope for everything this instance starts; destroy cancels it, and a cancelled scope
        // cannot start new coroutines, so an instance is not reusable after destroy.
        this.coroutineScope = CoroutineLauncher.createScope(Dispatchers.Main);
        this.staticRenderer = new StaticRenderer(context, new AppServices(externalLinkHandler, eventTracker), new ButtonRegistry(), false, 50);
        // The loader gets the same scope and renderer, so work it runs in that scope is ended by
        // destroy.
        this.loader = new StaticAdLoader(adm, this.coroutineScope, this.staticRenderer);
        this.visibilityState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The loading flow is built by ModuleLambda only on the first getLoadingStateFlow call and
        // reused after that.
        this.lazyStateFlow = LazyKt.lazy(new ModuleLambda(this, 24));
        this.adShowState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final CreativeType getCreativeType() {
        return CreativeType.STATIC;
    }

    @Override
    public final StateFlow isLoaded() {
        return this.loader.loaded;
    }

    @Override
    public final StateFlow getAdShowState() {
        return this.adShowState;
    }

    @Override
    public final StateFlow getLoadingStateFlow() {
        return (StateFlow) this.lazyStateFlow.getValue();
    }

    @Override
    public final void show(long creationTimeMS, AdLoadCallback adLoadListener) {
        this.loader.load(creationTimeMS, adLoadListener);
    }

    @Override
    public final void destroy() {
        // Cancels first so nothing running in the scope keeps using staticRenderer while it is
        // being destroyed.
        CoroutineLauncher.cancel(this.coroutineScope, null);
        this.staticRenderer.destroy();
    }
}
