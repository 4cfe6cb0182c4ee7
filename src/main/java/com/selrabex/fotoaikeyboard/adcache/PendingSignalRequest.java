/*
 * Holds a signal request queued by SignalCollectTask until the collector has a matching slot,
 * together with its deadline and both callbacks.
 */
package com.selrabex.fotoaikeyboard.adcache;

import com.five_corp.ad.internal.context.q;
import com.five_corp.ad.internal.context.r;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

public final class PendingSignalRequest {
    public final MultiTypeHolder request;
    /**
     * Set to requestTime + timeoutMillis; for example, 1000 + 5000 gives 6000.
     */
    public final long deadlineMillis;
    public final q onSuccess;
    public final r onError;

    public PendingSignalRequest(MultiTypeHolder request, long deadlineMillis, q onSuccess, r onError) {
        this.request = request;
        this.deadlineMillis = deadlineMillis;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
