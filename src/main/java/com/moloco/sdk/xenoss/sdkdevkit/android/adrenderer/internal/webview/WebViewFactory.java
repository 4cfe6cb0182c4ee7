/*
 * Builds the fullscreen ad View once it is given a Context, as a one-argument function. It
 * captures everything needed up front: the renderer, web view, index, shared visibility flow, ad
 * data, logger and callback dispatcher. On invoke it passes all of these to the renderer's
 * createFullscreenView. The composables in WebViewRenderKt create it and hand it to
 * HostedView.render, so the View is built only when the host supplies a Context.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.selrabex.fotoaikeyboard.callbacks11.FunctionDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.unit.DpValue;

/**
 * The Lambda superclass is given arity 1 to match the single Context argument that invoke expects.
 */
public final class WebViewFactory extends Lambda implements Function1 {
    public final FullscreenAdViewFactory renderer;
    public final WebView webView;
    public final int index;
    /**
     * This is the same flow instance that the calling composable remembered and also hands to its
     * back handler, so both sides observe and change one visibility value.
     */
    public final MutableStateFlow visibleState;
    public final FunctionDispatcher adData;
    public final AppLogger modifier;
    public final AdCallbackDispatcher eventHandler;

    public WebViewFactory(FullscreenAdViewFactory renderer, WebView webView, int index, MutableStateFlow visibleState, FunctionDispatcher adData, AppLogger modifier, AdCallbackDispatcher eventHandler) {
        super(1);
        this.renderer = renderer;
        this.webView = webView;
        this.index = index;
        this.visibleState = visibleState;
        this.adData = adData;
        this.modifier = modifier;
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object p1) {
        Context it = (Context)p1;
        Intrinsics.checkNotNullParameter(it, "it");
        Integer valueOf = Integer.valueOf(index);
        AdCallbackDispatcher adCallbackDispatcher = eventHandler;
        MutableStateFlow visibleState = this.visibleState;
        // This is callback variant 0 over the shared flow and dispatcher; the back handler in
        // RenderAdWebView builds the same class with variant 1.
        StateCallbackLambda stateCallbackLambda = new StateCallbackLambda(visibleState, adCallbackDispatcher, 0);
        // DefaultRadius (12) is wrapped as a DpValue, and Boolean.FALSE is passed as the final
        // flag; the renderer's result is cast to View for the interop host.
        return (View) renderer.createFullscreenView(it, webView, valueOf, visibleState, adData, stateCallbackLambda, modifier, new DpValue(WebViewRenderKt.DefaultRadius), Boolean.FALSE);
    }
}
