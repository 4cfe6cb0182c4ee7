/*
 * Runs a dispatcher callback only when a Boolean state currently reads true. invoke casts the held
 * StateHolder to a StateFlow and reads its current value. It calls the dispatcher's invoke when
 * that value is true and otherwise does nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.selrabex.fotoaikeyboard.adcallbacks.AdCallbackDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;
import com.selrabex.fotoaikeyboard.state.StateHolder;

public final class StateCallbackLambda extends Lambda implements Function0 {
    public final int mode;
    public final StateHolder visibleState;
    public final AdCallbackDispatcher onVisible;

    public StateCallbackLambda(StateHolder stateHolder, AdCallbackDispatcher adCallbackDispatcher, int i) {
        super(0);
        this.mode = i;
        this.visibleState = stateHolder;
        this.onVisible = adCallbackDispatcher;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        StateHolder stateHolder = this.visibleState;
        AdCallbackDispatcher adCallbackDispatcher = this.onVisible;
        // Mode 0 and every other mode run the same check, so mode does not change the result. A
        // holder that is not a StateFlow of Boolean fails the cast.
        switch (i) {
            case 0:
                float f = WebViewRenderKt.DefaultRadius;
                if (((Boolean) ((StateFlow) stateHolder).getValue()).booleanValue()) {
                    adCallbackDispatcher.invoke();
                    break;
                }
                break;
            default:
                if (((Boolean) ((StateFlow) stateHolder).getValue()).booleanValue()) {
                    adCallbackDispatcher.invoke();
                    break;
                }
                break;
        }
        return unit;
    }
}
