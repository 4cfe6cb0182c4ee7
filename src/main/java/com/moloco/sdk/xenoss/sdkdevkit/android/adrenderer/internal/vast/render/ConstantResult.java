/*
 * Supplies three shared no-argument callbacks, FIRST, SECOND and THIRD, that each do nothing and
 * return Unit, for use wherever an empty Function0 is needed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConstantResult extends Lambda implements Function0 {
    public static final ConstantResult FIRST;
    public static final ConstantResult SECOND;
    public static final ConstantResult THIRD;
    public final int variant;
    static {
        FIRST = new ConstantResult(0, 0);
        SECOND = new ConstantResult(0, 1);
        THIRD = new ConstantResult(0, 2);
    }

    public  ConstantResult(int arity, int n) {
        super(arity);
        this.variant = n;
    }

    @Override
    public final Object invoke() {
        // Every variant, including any value other than 0 or 1, returns Unit.INSTANCE, so the
        // variant never changes the result.
        switch (this.variant) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
