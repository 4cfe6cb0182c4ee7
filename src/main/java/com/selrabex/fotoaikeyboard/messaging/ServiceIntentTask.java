package com.selrabex.fotoaikeyboard.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent handed to the messaging service; the task completes when the service is done with it. */
public final class ServiceIntentTask {
    public final Intent intent;
    public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

    public ServiceIntentTask(Intent intent) {
        this.intent = intent;
    }
}
