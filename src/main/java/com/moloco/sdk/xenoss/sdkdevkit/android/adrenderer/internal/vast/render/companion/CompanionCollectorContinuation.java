/*
 * Continuation frame for CompanionCollector.emit that keeps the collector, a label and the last
 * result, and on resume calls emit again with itself so the call can carry on from its saved
 * label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.flow.CompanionCollector;

public final class CompanionCollectorContinuation extends ContinuationImpl {
    public final CompanionCollector collector;
    public int label;
    public Object result;

    public CompanionCollectorContinuation(CompanionCollector companionCollector, Continuation continuation) {
        super(continuation);
        this.collector = companionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
