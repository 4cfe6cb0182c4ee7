/*
 * Adapts FullscreenAdViewFactory into a function from Context to View, supplying fixed values for
 * all other arguments. The web view, id, state flow, logger and dispatcher are captured at
 * construction. Each invoke builds a new view and passes MraidState.DEFAULT, the default corner
 * radius, true for the last flag, and a mode-0 VisibilityCallback that runs the dispatcher when
 * the flow reads true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import com.selrabex.fotoaikeyboard.dimension.FloatValue;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;

public final class FullscreenViewProvider extends Lambda implements Function1 {
    public final FullscreenAdViewFactory $this_createFullscreenView;
    public final MraidWebView $mraidConfig;
    public final int $webViewId;
    public final StateFlow $visibleState;
    public final AppLogger $webViewScaleSpecState;
    public final AdCallbackDispatcher $onDispose;

    public FullscreenViewProvider(FullscreenAdViewFactory fullscreenAdViewFactory, MraidWebView mraidWebView, int i, StateFlow readableFlow, AppLogger appLogger, AdCallbackDispatcher adCallbackDispatcher) {
        super(1);
        this.$this_createFullscreenView = fullscreenAdViewFactory;
        this.$mraidConfig = mraidWebView;
        this.$webViewId = i;
        this.$visibleState = readableFlow;
        this.$webViewScaleSpecState = appLogger;
        this.$onDispose = adCallbackDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context2 = (Context) obj;
        // A null context fails here with an exception that names the parameter "it".
        Intrinsics.checkNotNullParameter(context2, "it");
        // The same StateFlow is given twice: once to the factory as its canClose flow, and once to
        // VisibilityCallback as its condition. The callback therefore acts on the same state the
        // screen receives.
        return (View) this.$this_createFullscreenView.createFullscreenView(context2, this.$mraidConfig, Integer.valueOf(this.$webViewId), this.$visibleState, MraidState.DEFAULT, new VisibilityCallback(this.$visibleState, this.$onDispose, 0), this.$webViewScaleSpecState, new FloatValue(WebViewRenderKt.DefaultRadius), Boolean.TRUE);
    }
}
