/*
 * Serves as a one-argument function for two uses chosen by id, both reading the same
 * ProgressHolder. Id 0 tests a value against the holder's clearFlag, and any other id builds a
 * DispatchRunnable from a DisposableEffect scope.
 */
package com.selrabex.fotoaikeyboard.compose;

import androidx.compose.runtime.DisposableEffectScope;
import com.selrabex.fotoaikeyboard.coroutine.DispatchRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.progress.ProgressHolder;

public final class EffectLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs in invoke.
    public final int id;
    public final ProgressHolder state;

    public EffectLambda(ProgressHolder progressHolder, int id) {
        super(1);
        this.id = id;
        this.state = progressHolder;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Returns true only when obj differs from the current clearFlag value; equal
                // values, including two nulls, give false.
                return Boolean.valueOf(!Intrinsics.areEqual(obj, this.state.clearFlag.getValue()));
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // The scope is only null-checked; the result wraps the shared holder with tag 1.
                return new DispatchRunnable(this.state, 1);
        }
    }
}
