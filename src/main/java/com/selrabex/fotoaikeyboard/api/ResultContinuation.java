/*
 * Holds the state of one suspended processInBackground call on a DeviceInfoProvider. On resume it
 * stores the value and calls processInBackground again, passing null and itself.
 */
package com.selrabex.fotoaikeyboard.api;

import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceInfoProvider outer;

    public ResultContinuation(DeviceInfoProvider deviceInfoProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = deviceInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.outer.processInBackground(null, this);
    }
}
