/*
 * Counts which of two flags are set: each call takes a Pair of Booleans and adds 1 to the first or
 * second shared IntRef counter for each true flag. It returns Unit, so it can serve as a
 * one-argument Kotlin function. The counters belong to the caller, who reads their element values
 * after all pairs have been fed in.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * ペアの各フラグが立っていれば、対応する回数カウンタを1加算する関数。
 *
 * @param scope 1つ目のフラグで加算する回数カウンタ
 * @param counter 2つ目のフラグで加算する回数カウンタ
 */
public final class AdPartCounterAction extends Lambda implements Function1 {
    public final IntRef firstCounter;
    public final IntRef secondCounter;
    public final int mode;
    /**
     * The first argument becomes firstCounter and the second becomes secondCounter. Because both
     * are shared IntRefs, increments made here are visible to whoever created them.
     */
    public AdPartCounterAction(IntRef scope, IntRef counter,int mode3) {
        super(1);
        mode = mode3;
        firstCounter=scope;
        secondCounter=counter;

    }

    @Override
    public final Object invoke(Object obj) {
        // The 0 branch and the default branch count the same way, so every mode value gives the
        // same result.
        switch(mode){
            case 0:
                Pair eventParam = (Pair) obj;
                // A null argument fails here. A part that is not a Boolean fails at the casts
                // below, and a null part fails on unboxing.
                Intrinsics.checkNotNullParameter(eventParam, "<name for destructuring parameter 0>");
                boolean sign1 = ((Boolean) eventParam.getFirst()).booleanValue();
                boolean sign2 = ((Boolean) eventParam.getSecond()).booleanValue();
                // Example: (true, false) raises firstCounter by 1 and leaves secondCounter
                // unchanged; (true, true) raises both.
                if (sign1) {
                    this.firstCounter.element++;
                }
                if (sign2) {
                    this.secondCounter.element++;
                }
                return Unit.INSTANCE;
            default:
                Pair eventParam1 = (Pair) obj;
                Intrinsics.checkNotNullParameter(eventParam1, "<name for destructuring parameter 0>");
                boolean firstSet = ((Boolean) eventParam1.getFirst()).booleanValue();
                boolean secondSet = ((Boolean) eventParam1.getSecond()).booleanValue();
                if (firstSet) {
                    this.firstCounter.element++;
                }
                if (secondSet) {
                    this.secondCounter.element++;
                }
                return Unit.INSTANCE;

        }

    }
}
