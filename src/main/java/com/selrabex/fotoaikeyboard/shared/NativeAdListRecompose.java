/*
 * Holds a receiver and three stored arguments so Compose can rerun a composable. invoke takes the
 * composer and an Integer, then calls composeWithThreeParams on the receiver with the stored
 * arguments and flags derived from index. Any kind but 0 does nothing and returns Unit.
 */
package com.selrabex.fotoaikeyboard.shared;

import androidx.compose.runtime.Composer;
import com.selrabex.fotoaikeyboard.callbacks.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** NativeAdListCallback's kind 0 (a composable's restart through a ComposableInvoker), split off unchanged; nothing builds it. */
public final class NativeAdListRecompose implements Function2 {
    /**
     * Only 0 does any work; every other value makes invoke return Unit at once.
     */
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Source of the changed flags on every call; the incoming Integer plays no part in them.
     */
    public final int index;

    public NativeAdListRecompose(int index, int kind, Object receiver, Object first, Object second, Object third) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The low bit is always set whatever index holds: if changedFlags(index) gave 6,
                // the receiver gets 6 | 1 = 7.
                int changed = ComposerKt.changedFlags(index) | 1;
                ((ComposableInvoker) receiver).composeWithThreeParams(first, second, third, composer, changed);
                return Unit.INSTANCE;
            }            default:
                return Unit.INSTANCE;
        }
    }
}
