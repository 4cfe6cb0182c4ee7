/*
 * Resume state for a suspended DeviceInfoProvider.fetch call. invokeSuspend saves the result, sets
 * the top bit of label, and calls fetch on the owner with two null arguments and this
 * continuation.
 */
package com.selrabex.fotoaikeyboard.api;

import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceInfoProvider owner;

    public ResultContinuation2(DeviceInfoProvider imageEditingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageEditingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
