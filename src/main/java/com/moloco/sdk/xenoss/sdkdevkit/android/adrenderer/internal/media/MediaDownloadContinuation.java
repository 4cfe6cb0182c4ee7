/*
 * Keeps the state of a suspended ReflectedMethods.download call. Its fields hold the pending
 * result and saved values across a suspension, and resuming re-enters download with this object as
 * the continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selrabex.fotoaikeyboard.download.ReflectedMethods;
import com.selrabex.fotoaikeyboard.continuation3.HostProcessor;

public final class MediaDownloadContinuation extends ContinuationImpl {
    public final ReflectedMethods owner;
    public Object rawResult;
    public ReflectedMethods downloader;
    public HostProcessor reader;
    public File file;
    public int stateLabel;

    public MediaDownloadContinuation(ReflectedMethods owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value or failure delivered on resume before download is re-entered.
        this.rawResult = result;
        // flag the state label so the suspended call resumes instead of restarting
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters download with null for its two other arguments and this object as the
        // continuation, and returns that call's result as this step's result.
        return ReflectedMethods.download(this.owner, null, null, this);
    }
}
