/*
 * Builds the Android view for a fullscreen web ad. The view is a ComposeView given a fixed
 * resource id, whose content is a WebViewScreen that wraps the screen in a theme and renders the
 * given WebView. A timeout and a render-state callback are captured at construction, and each call
 * combines them with its own arguments. FullscreenViewProvider calls createFullscreenView each
 * time it needs a view for a Context.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.internal.ComposableLambda;
import com.selrabex.fotoaikeyboard.dimension.FloatValue;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.MarkerAction;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.app.log.AppLogger;
import androidx.compose.ui.platform.ComposeView;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FullscreenAdViewFactory extends Lambda implements MarkerAction {
    /**
     * Passed to WebViewScreen as the web view timeout for every view this factory builds.
     */
    public final long $timeout;
    public final Function2 $callback;

    public FullscreenAdViewFactory(long j, Function2 function2) {
        super(9);
        this.$timeout = j;
        this.$callback = function2;
    }

    /**
     * Arguments arrive untyped and are cast in order, so a wrong type throws ClassCastException.
     * num, obj5 and obj6 are unboxed and must be non-null.
     */
    public final Object createFullscreenView(Object obj, Object obj2, Integer num, Object obj3, Object obj4, Lambda definitionBase, AppLogger appLogger, Object obj5, Object obj6) {
        Context context = (Context) obj;
        WebView webView = (WebView) obj2;
        int intValue = num.intValue();
        StateFlow readableFlow = (StateFlow) obj3;
        Function1 function1 = (Function1) obj4;
        Function0 function0 = (Function0) definitionBase;
        float f = ((FloatValue) obj5).value;
        boolean booleanValue = (Boolean) obj6;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(readableFlow, "canClose");
        ComposeView composeHost = new ComposeView(context);
        // The fixed id lets the host view be looked up by id in the view hierarchy.
        composeHost.setId(R.id.moloco_fullscreen_ad_view_id);
        // Mode 1 selects WebViewScreen's outer branch, which wraps a mode-0 copy of itself in
        // ThemeProvider.
        WebViewScreen webViewScreen = new WebViewScreen(webView, intValue, function1, function0, this.$timeout, this.$callback, appLogger, f, booleanValue, readableFlow, 1);
        // The lambda is created as tracked (true), so Compose can recompose it when its inputs
        // change.
        composeHost.setContent(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(852256256, true, webViewScreen));
        return composeHost;
    }
}
