// Stand-in for the Moloco SDK: the step that renders a loaded bid to the publisher's listener. No ad loads, so it does nothing.
package com.moloco.sdk.internal.publisher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OooO0oO implements Function2<Object, Object, Object> {
    public OooO0oO(OooOO0o load, OooOOo0 listener, com.moloco.sdk.internal.ortb.model.R7N8DF4OVS markup, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
