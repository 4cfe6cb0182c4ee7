/*
 * Builds the dispose action for a DisposableEffect that tracks a pending interaction: invoke
 * checks the receiver scope and returns a ValueDispatchRunnable over the same state and
 * FlowHolder. Index 0 yields kind 0, which closes a begin interaction with an end one. Any other
 * index yields kind 1, which closes an enter interaction with an exit one.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.collect.FlowHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectFactory extends Lambda implements Function1 {
    public final int index;
    public final MutableState state;
    public final FlowHolder holder;

    public DisposableEffectFactory(MutableState mutableValueHolder, FlowHolder flowHolder, int i) {
        super(1);
        this.index = i;
        this.state = mutableValueHolder;
        this.holder = flowHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ValueDispatchRunnable(this.state, this.holder, 0);
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ValueDispatchRunnable(this.state, this.holder, 1);
        }
    }
}
