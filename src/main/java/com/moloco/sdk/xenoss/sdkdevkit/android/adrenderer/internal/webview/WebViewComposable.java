/*
 * A Compose recomposition entry for RenderAdWebView. It stores one call's arguments and, when
 * invoked with a composer, calls RenderAdWebView again with the same activity, web view, id, close
 * handlers, factory and logger. Only the changed flags are adjusted before the call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks11.FunctionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;

public final class WebViewComposable extends Lambda implements Function2 {
    public final Activity $activity;
    public final WebView $webView;
    public final int $screenId;
    public final FunctionDispatcher $customClose;
    public final AdCallbackDispatcher $onCloseCallback;
    public final FullscreenAdViewFactory $this_createFullscreenView;
    public final AppLogger $webVisiblityState;
    public final int $$changed;

    public WebViewComposable(Activity activity, WebView webView, int i, FunctionDispatcher functionDispatcher, AdCallbackDispatcher adCallbackDispatcher, FullscreenAdViewFactory fullscreenAdViewFactory, AppLogger appLogger, int i2) {
        super(2);
        this.$activity = activity;
        this.$webView = webView;
        this.$screenId = i;
        this.$customClose = functionDispatcher;
        this.$onCloseCallback = adCallbackDispatcher;
        this.$this_createFullscreenView = fullscreenAdViewFactory;
        this.$webVisiblityState = appLogger;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the lowest bit of the flags passed on; for example, a captured 0
        // becomes 1.
        WebViewRenderKt.RenderAdWebView(this.$activity, this.$webView, this.$screenId, this.$customClose, this.$onCloseCallback, this.$this_createFullscreenView, this.$webVisiblityState, composer, this.$$changed | 1);
        return Unit.INSTANCE;
    }
}
