/*
 * Zero-argument lambda whose output is picked by variant: 0 returns Unit, 1 a mutable state
 * holding 0.0f, and 2 or any other value a mutable state holding true. The four shared instances
 * cover variants 0 to 3, so TRUE_FALLBACK and TRUE_VALUE yield the same kind of result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;

public final class ConstantProvider extends Lambda implements Function0 {
    public static final ConstantProvider UNIT_RESULT = new ConstantProvider(0, 0);
    public static final ConstantProvider ZERO_FLOAT = new ConstantProvider(0, 1);
    public static final ConstantProvider TRUE_VALUE = new ConstantProvider(0, 2);
    public static final ConstantProvider TRUE_FALLBACK = new ConstantProvider(0, 3);
    // Selects which value invoke() produces.
    public final int variant;

    public ConstantProvider(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return ComposerKt.mutableStateOf(0.0F);
            case 2:
                return ComposerKt.mutableStateOf(Boolean.TRUE);
            // Variant 3 and any unknown variant end up here.
            default:
                return ComposerKt.mutableStateOf(Boolean.TRUE);
        }
    }
}
