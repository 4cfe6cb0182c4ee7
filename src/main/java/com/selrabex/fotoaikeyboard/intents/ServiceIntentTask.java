package com.selrabex.fotoaikeyboard.intents;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An intent handed to the messaging service, and the task that completes once the service has
 * handled it (or its time ran out).
 */
public final class ServiceIntentTask {
    public final Intent intent;
    public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

    public ServiceIntentTask(Intent intent) {
        this.intent = intent;
    }
}
