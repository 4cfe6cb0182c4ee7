/*
 * Composable content for a fullscreen web ad, in two modes. Any nonzero mode wraps a mode-0 copy
 * of itself, carrying the same captured values, in ThemeProvider. Mode 0 remembers a MutableState
 * seeded from the StateFlow and starts WebViewStateCollector with that holder and the flow. It
 * then gets a Function9 from the render-state callback and passes all of this to
 * RenderPrivacyPolicyView. FullscreenAdViewFactory creates instances in mode 1.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import com.selrabex.fotoaikeyboard.callbacks.Defaults;
import com.selrabex.fotoaikeyboard.callbacks.EmptyMarker;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.functions.Function9;
import kotlin.jvm.internal.Lambda;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderOptions;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.ThemeProvider;

public final class WebViewScreen extends Lambda implements Function2 {
    public final int mode;
    public final WebView $webView;
    public final int $screenId;
    public final Function1 $onLoad;
    public final Function0 $onError;
    public final long $webViewTimeout;
    public final Function2 $onRenderState;
    public final AdRenderOptions $webEvents;
    public final float $scale;
    public final boolean $canClose;
    public final StateFlow $state;

    public WebViewScreen(WebView webView, int i, Function1 function1, Function0 function0, long j, Function2 function2, AdRenderOptions adRenderOptions, float f, boolean z, StateFlow readableFlow, int i2) {
        super(2);
        this.mode = i2;
        this.$webView = webView;
        this.$screenId = i;
        this.$onLoad = function1;
        this.$onError = function0;
        this.$webViewTimeout = j;
        this.$onRenderState = function2;
        this.$webEvents = adRenderOptions;
        this.$scale = f;
        this.$canClose = z;
        this.$state = readableFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Only the bits kept by mask 11 are tested. When they equal 2 and the composer is
                // skipping, the body is skipped and the previous output stays.
                int intValue = ((Number) obj2).intValue() & 11;
                Unit unit = Unit.INSTANCE;
                if (intValue == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembers a holder seeded with the current state value
                    composer.startReplaceableGroup(-492369756);
                    // The slot holds the empty marker only on first composition. The holder is
                    // then created once, from the flow's value at that moment, and reused on every
                    // recomposition.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker emptyMarker = Defaults.SHARED_CONFIG;
                    StateFlow state = this.$state;
                    if (remembered == emptyMarker) {
                        remembered = ComposerKt.createHolder(((StateFlow) state).getValue());
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceableGroup();
                    MutableState mutableValueHolder = (MutableState) remembered;
                    // WebViewStateCollector receives the same holder that RenderPrivacyPolicyView
                    // gets below, so both work on one state object.
                    ComposerKt.runEffect(composer, new WebViewStateCollector(mutableValueHolder, state, null), unit);
                    // The render-state callback is called as a composable with changed flags 0.
                    // Its result must be a Function9, or the cast throws.
                    Function9 constructor = (Function9) this.$onRenderState.invoke(composer, 0);
                    WebViewRenderKt.RenderPrivacyPolicyView(this.$webView, this.$screenId, mutableValueHolder, this.$onLoad, this.$onError, null, this.$webViewTimeout, constructor, this.$webEvents, this.$scale, this.$canClose, composer, 392);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip rule as mode 0: masked flags equal to 2 while skipping means nothing
                // is re-emitted.
                if ((intValue2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner instance is built in mode 0 with every captured value unchanged,
                    // so the themed content renders the web view exactly as a direct mode-0 call
                    // would.
                    ThemeProvider.Content(false, ComposableLambdas.composableLambda(composer2, 1635041213, new WebViewScreen(this.$webView, this.$screenId, this.$onLoad, this.$onError, this.$webViewTimeout, this.$onRenderState, this.$webEvents, this.$scale, this.$canClose, this.$state, 0)), composer2, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
