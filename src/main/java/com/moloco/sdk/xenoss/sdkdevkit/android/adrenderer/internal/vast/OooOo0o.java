package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Scores two candidates one rule at a time: a rule that only the first meets adds a point to first,
 * one that only the second meets adds a point to second.
 */
public final class OooOo0o implements Function1<Pair<Boolean, Boolean>, Unit> {
    public final IntRef first;
    public final IntRef second;
    public final int kind;

    public OooOo0o(IntRef first, IntRef second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Pair<Boolean, Boolean> met) {
        boolean a = met.getFirst();
        boolean b = met.getSecond();
        if (a && !b) {
            first.element++;
        } else if (b && !a) {
            second.element++;
        }
        return Unit.INSTANCE;
    }
}
