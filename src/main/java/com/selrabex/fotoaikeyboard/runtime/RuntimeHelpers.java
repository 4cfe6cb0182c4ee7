/*
 * Compose helpers for Java callers: a property write goes through Effects' unchanged-value check,
 * and a StateFlow is read as State.
 */
package com.selrabex.fotoaikeyboard.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class RuntimeHelpers {
    public static void setValue(Composer composer, Function2 setter, Object value) {
        Effects.setNodeProperty(composer, setter, value);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        // No extra context is added; the State starts from the flow's current value.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
