/*
 * Closes an interaction that is still open when the effect goes away. Kind 0 turns a pending
 * BeginInteraction into an EndInteraction, and any other kind turns an EnterInteraction into an
 * ExitInteraction; the closing one is emitted through the FlowHolder and the state is then
 * cleared. Clearing means a second dispose finds null and emits nothing.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import com.selrabex.fotoaikeyboard.collect.BeginInteraction;
import com.selrabex.fotoaikeyboard.collect.EndInteraction;
import com.selrabex.fotoaikeyboard.collect.EnterInteraction;
import com.selrabex.fotoaikeyboard.collect.ExitInteraction;
import com.selrabex.fotoaikeyboard.collect.FlowHolder;

/** On dispose, emits the closing interaction for a pending one and clears it. */
public final class ValueDispatchRunnable implements DisposableEffectResult {
    public final int kind;
    /**
     * Holds the open interaction; its type must match kind, since dispose casts it.
     */
    public final MutableState state;
    public final FlowHolder callbacks;

    public ValueDispatchRunnable(MutableState mutableValueHolder, FlowHolder flowHolder, int i) {
        this.kind = i;
        this.state = mutableValueHolder;
        this.callbacks = flowHolder;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                MutableState mutableValueHolder = this.state;
                BeginInteraction beginInteraction = (BeginInteraction) mutableValueHolder.getValue();
                if (beginInteraction != null) {
                    EndInteraction endInteraction = new EndInteraction(beginInteraction);
                    FlowHolder flowHolder = this.callbacks;
                    // Kind 0 accepts a null FlowHolder: the state is still cleared, just without
                    // emitting the end.
                    if (flowHolder != null) {
                        flowHolder.interactions.tryEmit(endInteraction);
                    }
                    mutableValueHolder.setValue(null);
                    return;
                }
                return;
            default:
                MutableState mutableValueHolder2 = this.state;
                EnterInteraction enterInteraction = (EnterInteraction) mutableValueHolder2.getValue();
                if (enterInteraction != null) {
                    ExitInteraction exitInteraction = new ExitInteraction(enterInteraction);
                    this.callbacks.interactions.tryEmit(exitInteraction);
                    mutableValueHolder2.setValue(null);
                    return;
                }
                return;
        }
    }
}
