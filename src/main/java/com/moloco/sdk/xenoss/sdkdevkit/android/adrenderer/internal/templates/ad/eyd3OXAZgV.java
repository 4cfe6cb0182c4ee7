/*
 * Assembles a web-view ad and exposes loading, load state and a lazily built state flow behind
 * three interfaces. The constructor creates a coroutine scope on the default dispatcher and a web
 * view built with the two handlers. It registers two JavaScript interfaces on that view:
 * "AndroidTemplateBridge", backed by an ActivityHolder that keeps the allowed name set, and
 * "AndroidMraid", supplied by the MRAID controller. Load calls and isLoaded go to one loader,
 * created lazily from adm but forced at the end of the constructor. destroy takes these parts down
 * in a fixed order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import android.content.Context;

import com.selrabex.fotoaikeyboard.callbacks.ActivityHolder;
import com.selrabex.fotoaikeyboard.callbacks.CallbackLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.selrabex.fotoaikeyboard.wallpaper2.ModuleLambda;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.tasks.DispatcherRegistry;
import com.selrabex.fotoaikeyboard.webview.WebViewBridge;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.BsUTWEAMAI;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0oO;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.OyIbF7L6XB;

import java.util.Set;

public final class eyd3OXAZgV implements BsUTWEAMAI, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.HISPj7KHQ7,
        OooO0oO {
    /**
     * Scope owned by this ad; destroy cancels it.
     */
    public final CoroutineScope OooOOOo;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.DxDJysLV5r OooOOo0;
    public final OyIbF7L6XB OooOOo;
    public final WebViewBridge OooOOoo;
    public final Lazy OooOo00;
    public final MutableStateFlow OooOo0;
    public final Lazy OooOo0O_2;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.Wja3o2vx62 OooOo0o;

    public eyd3OXAZgV(Context context, String adm, Set set,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.eyd3OXAZgV eventHandler,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.BsUTWEAMAI handler,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.BsUTWEAMAI secondHandler) {
        Intrinsics.checkNotNullParameter(adm, "adm");
        CoroutineDispatcher scheduler = DispatcherRegistry.SCHEDULER;
        OooOOOo = CoroutineLauncher.createScope(Dispatchers.DEFAULT);
        ActivityHolder activityHolder = new ActivityHolder();
        // The set is stored as given, with no copy or null check here.
        activityHolder.allowedNames = set;
        activityHolder.lazyValue = LazyKt.lazy(new ModuleLambda(activityHolder, 29));
        OyIbF7L6XB webView = new OyIbF7L6XB(context, handler, secondHandler);
        webView.addJavascriptInterface(
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.HISPj7KHQ7(activityHolder),
                "AndroidTemplateBridge");
        // The controller is built with the same web view, so its Wja3o2vx62 field is that view and
        // destroy can remove the "AndroidMraid" interface through it.
        OooOOo0 = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.DxDJysLV5r(context,
                webView, eventHandler);
        webView.addJavascriptInterface(OooOOo0.R7N8DF4OVS, "AndroidMraid");
        OooOOo = webView;
        OooOOoo = new WebViewBridge(OooOOo);
        // The initializer is handed both adm and this, and its value is used as the loader.
        OooOo00 = LazyKt.lazy(new com.moloco.sdk.internal.DxDJysLV5r(4, adm, this));
        // Boolean flow that starts false; destroy writes false into it.
        OooOo0 = CoroutineRunner.createState(Boolean.FALSE);
        // Built only on the first call to m(); later calls return the same flow.
        OooOo0O_2 = LazyKt.lazy(new ModuleLambda(this, 28));
        // Forced last, after every other field is set, because the initializer is handed this. It
        // gives the same loader instance that the load method later reads through the Lazy, so
        // isLoaded reports on the loader that actually loads.
        OooOo0o = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.Wja3o2vx62) OooOo00.getValue();
    }

    /**
     * Delegates to the shared loader and wraps the caller's callback together with this ad. It
     * returns as soon as the loader has started its work.
     */
    @Override
    public final void HISPj7KHQ7(long timeout, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wja3o2vx62 callback) {
        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.Wja3o2vx62) OooOo00.getValue())
                .HISPj7KHQ7(timeout, new CallbackLambda(29, this, callback));
    }

    @Override
    public final void destroy() {
        Boolean value = Boolean.FALSE;
        MutableStateFlow state = OooOo0;
        state.getClass();
        state.setValue(value);
        // The interface is removed before the web view is destroyed, while the view can still
        // accept the call.
        OooOOo0.Wja3o2vx62.removeJavascriptInterface("AndroidMraid");
        OooOOo.destroy();
        // Cancels every coroutine launched in this ad's own scope, with no cause.
        CoroutineLauncher.cancel(OooOOOo, null);
    }

    @Override
    public final StateFlow isLoaded() {
        // Reads the field captured in the constructor; it is the same flow the loader itself
        // returns from isLoaded.
        return OooOo0o.OooOo00;
    }

    @Override
    public final StateFlow m() {
        return (StateFlow) OooOo0O_2.getValue();
    }
}
