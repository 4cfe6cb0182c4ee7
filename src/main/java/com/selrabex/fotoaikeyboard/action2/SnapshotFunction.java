/*
 * A single Function1 whose behaviour is picked by kind, with captured holding whatever that kind
 * needs. Kind 0 builds a ReadonlySnapshot over the invalid set it is given. Kind 1 records a
 * boolean on a ContinuationState. Kind 2 resumes a captured Continuation with Unit. Any other kind
 * hooks a CancelHandler onto a Job that is still active.
 */
package com.selrabex.fotoaikeyboard.action2;

import com.selrabex.fotoaikeyboard.cancellation.CancelHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.state.ContinuationState;

public final class SnapshotFunction implements Function1 {
    public final int kind;
    public Object captured;

    /**
     * The no-argument form leaves captured null, so kind 1 then ignores its argument and only
     * returns Unit.
     */
    public SnapshotFunction()    { this.kind = 1; }

    public SnapshotFunction(Object capturedLauncher, int whichOne) {
        this.kind = whichOne;
        this.captured = capturedLauncher;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                EventPayload key = (EventPayload) arg;
                long snapshotId;
                // The id is read and bumped under the registry lock so two callers never get the
                // same snapshot id; for example, nextSnapshotId 7 yields id 7 and leaves 8.
                synchronized (ListenerRegistry.lock) {
                    snapshotId = ListenerRegistry.nextSnapshotId;
                    ListenerRegistry.nextSnapshotId = 1 + snapshotId;
                }
                return new ReadonlySnapshot(
                        snapshotId,
                        key,
                        (Function1) this.captured
                );
            }
            case 1: {
                boolean finished = ((Boolean) arg).booleanValue();
                ContinuationState state = (ContinuationState) this.captured;
                if (state != null) {
                    state.resumed = finished;
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Throwable err = (Throwable) arg;
                Unit result = Unit.INSTANCE;
                ((Continuation) this.captured).resumeWith(result);

                return result;
            }

            default : {
                Throwable err = (Throwable) arg;
                Job job = (Job) this.captured;
                if (job.isActive()) job.invokeOnCompletion(new CancelHandler(job));

                return Unit.INSTANCE;
            }
        }
    }
}
