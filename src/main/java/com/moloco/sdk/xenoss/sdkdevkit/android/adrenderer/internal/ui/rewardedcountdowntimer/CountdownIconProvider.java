/*
 * Supplies initial values for remembered state: variants 0 and 1 each build a new Animatable
 * starting at 1.0, while variants 2 and 3 return Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountdownIconProvider extends Lambda implements Function0 {
    /**
     * One shared instance per variant; the first constructor argument is the arity, 0 for all
     * four.
     */
    public static final CountdownIconProvider VARIANT_0 = new CountdownIconProvider(0, 0);
    public static final CountdownIconProvider VARIANT_1 = new CountdownIconProvider(0, 1);
    public static final CountdownIconProvider VARIANT_2 = new CountdownIconProvider(0, 2);
    public static final CountdownIconProvider VARIANT_3 = new CountdownIconProvider(0, 3);
    public final int variant;

    public CountdownIconProvider(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Each call returns a fresh Animatable, with Spring.DefaultDisplacementThreshold
                // as its visibility threshold.
                return AnimatableKt.Animatable(1.0f, Spring.DefaultDisplacementThreshold);
            case 1:
                return AnimatableKt.Animatable(1.0f, Spring.DefaultDisplacementThreshold);
            case 2:
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 also yields Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
