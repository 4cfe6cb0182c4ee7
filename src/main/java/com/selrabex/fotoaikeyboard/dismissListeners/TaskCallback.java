/*
 * Adapts one Runnable to two callback shapes: an SDK result callback and a Play services task
 * Continuation.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.g4;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskCallback implements g4.b, Continuation {

    public final Runnable runnable;

    public TaskCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(boolean success, Object result, Object error) {
        g4.Wja3o2vx62(runnable, success, result, error);
    }

    @Override
    public Object then(Task task) {
        runnable.run();
        return Tasks.forResult(null);
    }
}
