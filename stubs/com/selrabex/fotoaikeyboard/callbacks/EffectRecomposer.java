// Stand-in for the private state of Compose's Recomposer that the copied Recomposer branches of callbacks.GifBindAction,
// LambdaDispatcher, SwitchCallback and TaskDispatcher read: its state lock and state flow, the close cause, the runner
// job, the waiting work continuation and the set of changed state objects. Nothing of the app creates one.
package com.selrabex.fotoaikeyboard.callbacks;

import androidx.compose.runtime.Recomposer;
import com.selrabex.fotoaikeyboard.flow.StateHolder;
import com.selrabex.fotoaikeyboard.scatter.SlotSet;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

public class EffectRecomposer {
    public final Object stateLock = new Object();
    public final StateHolder<Recomposer.State> stateFlow = new StateHolder<>(Recomposer.State.Inactive);
    public Throwable closeCause;
    public Job job;
    public CancellableContinuation<Object> pendingJob;
    public final SlotSet changes = new SlotSet();

    /** Hands out the waiting work continuation once there is work and the state allows it; null otherwise. */
    public CancellableContinuation<Object> nextContinuation() {
        if (stateFlow.getValue().compareTo(Recomposer.State.Idle) < 0) {
            pendingJob = null;
            return null;
        }
        CancellableContinuation<Object> continuation = pendingJob;
        pendingJob = null;
        return continuation;
    }
}
