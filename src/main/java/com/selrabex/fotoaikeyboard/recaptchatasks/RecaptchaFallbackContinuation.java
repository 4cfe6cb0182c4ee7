package com.selrabex.fotoaikeyboard.recaptchatasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.selrabex.fotoaikeyboard.recaptcha.RecaptchaManager;

/**
 * A request sent without a token that failed is sent again with a reCAPTCHA token when the auth
 * instance has a reCAPTCHA manager by now; otherwise the failure stands.
 */
public final class RecaptchaFallbackContinuation implements Continuation<Object, Task<Object>> {
    public RecaptchaAction action;
    public FirebaseAuth auth;
    public String input;
    public Continuation<String, Task<Object>> continuation;

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful()) {
            return task;
        }
        RecaptchaManager manager;
        synchronized (auth) {
            manager = auth.OooO00o;
        }
        if (manager == null) {
            return task;
        }
        return manager.requestToken(input, false, action).continueWithTask(continuation);
    }
}
