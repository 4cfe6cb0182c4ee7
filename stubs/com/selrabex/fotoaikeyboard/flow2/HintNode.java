// Stand-in for the paging library's non-public per-side hint holder: the last hint of one load
// direction and the flow that hands each new one to the loader.
package com.selrabex.fotoaikeyboard.flow2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class HintNode {
    public HintData hint;
    public final Emitter flow = new Emitter();

    public static final class Emitter {
        // Only the newest hint matters, so an unread older one is dropped.
        public final MutableSharedFlow<HintData> hints = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

        public void emit(HintData hint) {
            hints.tryEmit(hint);
        }
    }
}
