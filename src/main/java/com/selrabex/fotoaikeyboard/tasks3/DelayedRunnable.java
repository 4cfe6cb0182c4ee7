/*
 * Defers one of three static calls until run() executes, picking it by taskType: type 0 calls into
 * a LifecycleAwareRequestRunner, type 1 into an hm instance, and any other type into a
 * TimedDispatcher, each receiving the stored target and time in milliseconds.
 */
package com.selrabex.fotoaikeyboard.tasks3;

import com.adapty.internal.utils.LifecycleAwareRequestRunner;
import com.selrabex.fotoaikeyboard.timing.TimedDispatcher;
import com.ironsource.hm;

public final class DelayedRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final long timeMillis;

    public DelayedRunnable(Object target, long timeMillis, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        // The target's runtime class must match taskType, or the cast throws ClassCastException.
        switch (taskType) {
            case 0:
                LifecycleAwareRequestRunner runner = (LifecycleAwareRequestRunner) target;
                LifecycleAwareRequestRunner.HISPj7KHQ7(runner, timeMillis);
                return;

            case 1:
                hm holder = (hm) target;
                hm.OooO0o(holder, timeMillis);
                return;

            default:
                TimedDispatcher dispatcher = (TimedDispatcher) target;
                TimedDispatcher.dispatch(dispatcher, timeMillis);
        }
    }
}
