/*
 * Holds the resume state for a suspended DeviceInfoProvider.load call. invokeSuspend stores the
 * incoming result, sets the top bit of label, and calls load again with this object so it can
 * continue.
 */
package com.selrabex.fotoaikeyboard.api;

import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceInfoProvider owner;

    public DelegatingContinuation(DeviceInfoProvider imageEditingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageEditingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DeviceInfoProvider.load(this.owner, null, this);
    }
}
