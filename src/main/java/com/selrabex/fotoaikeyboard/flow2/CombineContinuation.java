/*
 * Carries the suspended state of PagingLeft.combine: ten spilled values plus a StateSnapshot, the
 * value it resumed with, and label as the step to continue from.
 */
package com.selrabex.fotoaikeyboard.flow2;

public final class CombineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public com.selrabex.fotoaikeyboard.state.StateSnapshot last;
    public Object tenth;
    public Object result;
    public int label;
    public final PagingLeft owner;

    public CombineContinuation(PagingLeft pagingLeft, com.selrabex.fotoaikeyboard.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = pagingLeft;
    }

    /**
     * Records the resumed value and sets label's top bit without disturbing its step bits. It then
     * calls the static combine again with null for both data arguments, so combine must take them
     * from these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PagingLeft.combine(this.owner, null, null, this);
    }
}
