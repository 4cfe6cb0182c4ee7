/*
 * Keeps the state of a suspended ReflectedMethods.load call, including the MediaSource, loader and
 * file saved across a suspension. Resuming re-enters load with this object as the continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.download.ReflectedMethods;
import com.selrabex.fotoaikeyboard.source.MediaSource;

public final class MediaLoadContinuation extends ContinuationImpl {
    public final ReflectedMethods owner;
    public Object rawResult;
    public MediaSource source;
    public ReflectedMethods loader;
    public File file;
    public int stateLabel;

    public MediaLoadContinuation(ReflectedMethods owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value or failure before load runs again.
        this.rawResult = result;
        // flag the state label so the suspended call resumes instead of restarting
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters load with null for its two other arguments and this object as the
        // continuation, and returns whatever that call yields.
        return ReflectedMethods.load(this.owner, null, null, this);
    }
}
