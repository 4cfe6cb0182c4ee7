// Stand-in for the Moloco SDK: the suspending transform that joins a renderer's two state flows; true
// only while both are true.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlin.jvm.functions.Function3;

public final class R7N8DF4OVS implements Function3<Object, Object, Object, Object> {
    public final int arity;
    public final Object continuation;
    public final int kind;

    public R7N8DF4OVS(int arity, Object continuation, int kind) {
        this.arity = arity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        return Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second);
    }
}
