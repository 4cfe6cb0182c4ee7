/*
 * Zero-argument lambdas that return a fixed value: kind 0 returns null and any other kind returns
 * IndicationDefaults.DEFAULT, with one shared instance of each.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantLambda extends Lambda implements Function0 {
    public static final ConstantLambda nullInstance = new ConstantLambda(0, 0);
    public static final ConstantLambda unitInstance = new ConstantLambda(0, 1);
    public final int kind;

    public ConstantLambda(int i, int i2) {
        // i is passed to Lambda as the arity; both shared instances use 0, matching Function0.
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return IndicationDefaults.DEFAULT;
        }
    }
}
