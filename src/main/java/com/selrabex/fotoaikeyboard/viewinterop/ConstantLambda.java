/*
 * Zero-argument Kotlin function object that does nothing and returns Unit. The three shared
 * instances differ only in kind, and every branch of invoke returns the same Unit.INSTANCE, so
 * kind has no effect on the result.
 */
package com.selrabex.fotoaikeyboard.viewinterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantLambda extends Lambda implements Function0 {
    public static final ConstantLambda NOOP_FIRST = new ConstantLambda(0, 0);
    public static final ConstantLambda NOOP_SECOND = new ConstantLambda(0, 1);
    public static final ConstantLambda NOOP_THIRD = new ConstantLambda(0, 2);
    public final int kind;

    public ConstantLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
