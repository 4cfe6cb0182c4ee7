/*
 * An AdRenderer that hands loading, teardown and the loaded signal to a TemplateAd built from the
 * ad markup. The constructor creates one coroutine scope on the default dispatcher and shares it
 * among the event handlers. It gathers those handlers into a set for the template and also passes
 * three of them to the template separately. The renderer flow is built lazily on the first call to
 * getRenderer, while the active state is a flow of its own that starts out false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import kotlin.LazyKt;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import com.selrabex.fotoaikeyboard.wallpaper2.ModuleLambda;
import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import com.moloco.sdk.internal.services.AppServices;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.TemplateAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.CommandEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.DefaultEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.HttpEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.LaunchUrlHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.NetworkEventHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest;

import java.util.Set;

public final class InternalAdRenderer implements AdRenderer {
    public final Context context;
    /**
     * Stored as given; the field name does not match its AppLogger type.
     */
    public final AppLogger coroutineScope;
    public final CoroutineScope eventScope;
    public final CommandEventHandler trackingHandler;
    public final NetworkEventHandler networkHandler;
    public final TemplateAd adTemplate;
    public final StateFlow readyState;
    public final Lazy lazyRenderer;
    public final StateFlow activeState;

    public InternalAdRenderer(Context context, String adm, AppServices appServices, AppLogger coroutineScope, DeviceInfoProvider deviceInfo, PersistentHttpRequest persistentHttpRequest) {
        Intrinsics.checkNotNullParameter(adm, "adm");
        Intrinsics.checkNotNullParameter(persistentHttpRequest, "persistentHttpRequest");
        this.context = context;
        this.coroutineScope = coroutineScope;
        CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        // A single scope backs every handler that needs one, so their coroutines run on the
        // default dispatcher rather than the caller's thread.
        this.eventScope = CoroutineLauncher.createScope(Dispatchers.Default);
        // The three CommandEventHandler instances differ only by their first argument (0, 2 and
        // 1), and each one shares eventScope.
        CommandEventHandler commandEventHandler = new CommandEventHandler(0, this.eventScope);
        this.trackingHandler = commandEventHandler;
        CommandEventHandler commandEventHandler2 = new CommandEventHandler(2, this.eventScope);
        NetworkEventHandler networkEventHandler = new NetworkEventHandler(appServices, this.eventScope);
        this.networkHandler = networkEventHandler;
        CommandEventHandler commandEventHandler3 = new CommandEventHandler(1, this.eventScope);
        // The set gives TemplateAd every handler at once, while the network handler and the
        // command handlers built with 2 and 1 are also passed to it directly by position.
        Set eventHandlers = SetsKt.setOf(new EventHandler[]{commandEventHandler, networkEventHandler, commandEventHandler2, new DefaultEventHandler(), new LaunchUrlHandler(deviceInfo), new HttpEventHandler(persistentHttpRequest), commandEventHandler3});
        // The template keeps its own reference to the context and markup; load, destroy and
        // isLoaded all go through this object.
        this.adTemplate = new TemplateAd(this.context, adm, eventHandlers, networkEventHandler, commandEventHandler2, commandEventHandler3);
        Boolean bool2 = Boolean.FALSE;
        this.readyState = CoroutineRunner.createStateFlow(bool2);
        // The renderer flow is created on the first getRenderer call, not during construction, and
        // the same instance is returned on every later call.
        this.lazyRenderer = LazyKt.lazy(new ModuleLambda(this, 25));
        // Starts false, as readyState does.
        this.activeState = CoroutineRunner.createStateFlow(bool2);
    }

    @Override
    public final void load(long timeoutMillis, AdLoadCallback callback) {
        // The timeout and callback go straight to the template, which reports the outcome through
        // the callback.
        this.adTemplate.load(timeoutMillis, callback);
    }

    @Override
    public final void destroy() {
        // Only the template is torn down here; eventScope is left untouched.
        this.adTemplate.destroy();
    }

    @Override
    public final CreativeType getCreativeType() {
        return null;
    }

    @Override
    public final Flow isLoaded() {
        // Returns the template loader's own flow, so its values follow whatever the loader sets.
        return this.adTemplate.adLoader.loader;
    }

    @Override
    public final Flow getActiveState() {
        return this.activeState;
    }

    @Override
    public final Flow getRenderer() {
        // The first call triggers the lazy builder; later calls return the same cached Flow.
        return (Flow) this.lazyRenderer.getValue();
    }
}
