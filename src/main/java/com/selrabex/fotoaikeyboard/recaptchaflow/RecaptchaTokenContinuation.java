package com.selrabex.fotoaikeyboard.recaptchaflow;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selrabex.fotoaikeyboard.appUtils.AppUtils;

/** Sends the owner's request again with the reCAPTCHA token that the task fetched; a failed fetch stands. */
public final class RecaptchaTokenContinuation implements Continuation<String, Task<Object>> {
    public AppUtils owner;

    @Override
    @SuppressWarnings("unchecked")
    public Task<Object> then(Task<String> task) {
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }
        return (Task<Object>) owner.fetchRecaptchaToken(task.getResult());
    }
}
