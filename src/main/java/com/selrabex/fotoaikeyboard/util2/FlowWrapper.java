/*
 * Delegates an UpdatableStore: reads go straight to the upstream data flow, while each update
 * first wraps the caller's transform in a BlockContinuation before passing it upstream with the
 * same callback.
 */
package com.selrabex.fotoaikeyboard.util2;

import com.selrabex.fotoaikeyboard.coroutines.ResumeCallback;
import com.selrabex.fotoaikeyboard.flow.DataFlow;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.store.UpdatableStore;

public final class FlowWrapper implements UpdatableStore {
    public final UpdatableStore upstream;

    public FlowWrapper(UpdatableStore upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object update(Function2 function2, ResumeCallback callback) {
        return this.upstream.update(new BlockContinuation(function2, null), callback);
    }

    @Override
    public final DataFlow getData() {
        return this.upstream.getData();
    }
}
