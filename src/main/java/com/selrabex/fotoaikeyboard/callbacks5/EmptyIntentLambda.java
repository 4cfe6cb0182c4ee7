/*
 * Provides one shared no-op Function1 over an Intent, which only rejects a null argument and
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyIntentLambda extends Lambda implements Function1 {
    /**
     * Shared single instance; it holds no state, so reuse is harmless.
     */
    public static final EmptyIntentLambda INSTANCE = new EmptyIntentLambda(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Intent) obj, "$this$null");
        return Unit.INSTANCE;
    }

    public EmptyIntentLambda(int arity) {
        super(arity);
    }
}
