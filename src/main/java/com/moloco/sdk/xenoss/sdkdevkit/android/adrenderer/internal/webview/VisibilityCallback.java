/*
 * A no-argument callback that runs the dispatcher only when the captured boolean StateFlow holds
 * true at call time, and does nothing otherwise. Both branches of mode behave the same way.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisibilityCallback extends Lambda implements Function0 {
    public final int mode;
    public final StateFlow $canClose;
    public final AdCallbackDispatcher $onDispose;

    public VisibilityCallback(StateFlow readableFlow, AdCallbackDispatcher adCallbackDispatcher, int i) {
        super(0);
        this.mode = i;
        this.$canClose = readableFlow;
        this.$onDispose = adCallbackDispatcher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                float radius = WebViewRenderKt.DefaultRadius;
                // The value is read on each call, not at construction, so a flow that turns true
                // later lets a later call through. A null or non-Boolean value throws on the cast.
                if (((Boolean) ((StateFlow) this.$canClose).getValue()).booleanValue()) {
                    this.$onDispose.invoke();
                }
                return unit;
            }
            default:
                if (((Boolean) ((StateFlow) this.$canClose).getValue()).booleanValue()) {
                    this.$onDispose.invoke();
                }
                return unit;
        }
    }
}
