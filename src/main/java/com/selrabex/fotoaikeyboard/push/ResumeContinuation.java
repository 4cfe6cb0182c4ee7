/*
 * Holds the coroutine state for FileStore.update across a suspension. When resumed, it passes the
 * result back into update with itself as the continuation, so update receives both the result and
 * its saved state.
 */
package com.selrabex.fotoaikeyboard.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;

public final class ResumeContinuation extends ContinuationImpl {
    public FileStore store;
    public Object pending;
    public int savedState;
    public final FileStore owner;
    public Object savedStateHandle;

    public ResumeContinuation(FileStore fileStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = fileStore;
    }

    // Stores the result, flags the resume and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.pending = obj;
        // Setting the sign bit leaves the lower bits of savedState unchanged.
        this.savedState |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
