// Stand-in for Firebase Remote Config's non-public continuation after activation: whether the fetched config was stored as the active one.
package com.selrabex.fotoaikeyboard.configsync;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ActivationContinuation implements Continuation<Object, Boolean> {
    public final ConfigActivator activator;

    public ActivationContinuation(ConfigActivator activator) {
        this.activator = activator;
    }

    @Override
    public Boolean then(Task<Object> task) {
        return task.isSuccessful();
    }
}
