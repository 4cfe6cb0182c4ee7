// Stand-in for the Moloco SDK: a static ad's renderer (the SDK copy is internal.StaticAdRendererImpl).
// No ad is shown: its state flows stay false.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OooO0Oo {
    public final CoroutineScope OooOOo = CoroutineScopeKt.MainScope();
    public final MutableStateFlow OooOo0 = StateFlowKt.MutableStateFlow(false);
    public final Loader OooOOoo = new Loader();

    public static final class Loader {
        public final MutableStateFlow OooOo0O_2 = StateFlowKt.MutableStateFlow(false);
    }
}
