// Stand-in for the Moloco SDK: the step that reports a render error to the publisher's listener. No ad loads, so it does nothing.
package com.moloco.sdk.internal.publisher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OooO0oo implements Function2<Object, Object, Object> {
    public OooO0oo(OooOO0o load, OooOOo0 listener, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV error, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
