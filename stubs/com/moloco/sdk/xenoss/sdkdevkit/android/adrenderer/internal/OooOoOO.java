// Stand-in for the Moloco SDK: a shown ad's renderer. No ad is shown: its two state flows stay false,
// and destroy cancels its scope.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OooOoOO {
    public final CoroutineScope OooOOo = CoroutineScopeKt.MainScope();
    public final MutableStateFlow OooOo0O_2 = StateFlowKt.MutableStateFlow(false);
    public final State OooOo0 = new State();

    public void destroy() {
        CoroutineScopeKt.cancel(OooOOo, null);
    }

    public static final class State {
        private final MutableStateFlow flow = StateFlowKt.MutableStateFlow(false);

        public MutableStateFlow m() {
            return flow;
        }
    }
}
