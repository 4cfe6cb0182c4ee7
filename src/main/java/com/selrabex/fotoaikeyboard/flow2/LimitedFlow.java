/*
 * Wraps an upstream flow and a limit, with $r8$classId choosing how collect wires them: kind 0
 * routes items through a TransformCollector, and other kinds route them through a
 * CountingCollector that shares a MutableRef.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class LimitedFlow implements com.selrabex.fotoaikeyboard.flowcore.Flow {
    public final int $r8$classId;
    public final com.selrabex.fotoaikeyboard.flowcore.Flow upstream;
    public final int limit;

    /**
     * Arguments come in the order upstream, limit, then kind; the kind is stored in $r8$classId.
     */
    public LimitedFlow(com.selrabex.fotoaikeyboard.flowcore.Flow upstream, int i, int i2) {
        this.$r8$classId = i2;
        this.upstream = upstream;
        this.limit = i;
    }

    @Override
    public final Object collect(com.selrabex.fotoaikeyboard.flow.FlowCollector collector, com.selrabex.fotoaikeyboard.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                TransformCollector transformCollector = new TransformCollector(collector, this.limit, 0);
                // Kind 0 needs an upstream that is itself a LimitedFlow, or the cast fails. The
                // upstream's result is passed on only when it is COROUTINE_SUSPENDED; otherwise
                // Unit is returned.
                java.lang.Object collect = ((LimitedFlow) this.upstream).collect(transformCollector, continuation);
                return collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : kotlin.Unit.INSTANCE;
            default:
                // Each collect call creates its own MutableRef, so separate collections do not
                // share it.
                com.selrabex.fotoaikeyboard.functions2.MutableRef ref = new com.selrabex.fotoaikeyboard.functions2.MutableRef();
                com.selrabex.fotoaikeyboard.flowcore.CountingCollector countingCollector = new com.selrabex.fotoaikeyboard.flowcore.CountingCollector(this.limit, ref, collector);
                ((com.selrabex.fotoaikeyboard.flowcore.HotFlow) this.upstream).collect(countingCollector, continuation);
                // Returns COROUTINE_SUSPENDED whatever the HotFlow's collect returned; the
                // upstream must be a HotFlow.
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
