/*
 * Holds the suspension state for UserTrackerService.load. On resume it stores the incoming result
 * and flags itself, then calls load again with itself so load can continue from the saved fields.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserTrackerContinuation extends ContinuationImpl {
    public final UserTrackerService outer;
    public Object result;
    public int labelBits;
    public Object savedState;
    public Object savedObject;
    public UserTrackerContinuation(UserTrackerService service, ContinuationImpl completion) {
        super(completion);
        this.outer = service;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the highest bit and keeps the lower bits unchanged; OR leaves the bit set if
        // it already was.
        this.labelBits |= Integer.MIN_VALUE;
        return outer.load(this);
    }
}
