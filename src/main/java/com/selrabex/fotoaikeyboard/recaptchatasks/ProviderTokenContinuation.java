/*
 * Chained with continueWithTask after a request that carried a token. A successful task passes
 * through unchanged. A failed one starts a token request with forceRefresh set, for the same input
 * and action, and hands its result to continuation, which builds the retried request.
 */
package com.selrabex.fotoaikeyboard.recaptchatasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.selrabex.fotoaikeyboard.recaptcha.RecaptchaManager;

/** A request made with a cached token that failed is retried once with a freshly requested token. */
public final class ProviderTokenContinuation implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final String input;
    public final RecaptchaManager manager;
    public final RecaptchaAction action;
    public final Continuation<String, Task<Object>> continuation;

    public ProviderTokenContinuation(int kind, String input, RecaptchaManager manager, RecaptchaAction action, Continuation<String, Task<Object>> continuation) {
        this.kind = kind;
        this.input = input;
        this.manager = manager;
        this.action = action;
        this.continuation = continuation;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful()) {
            return task;
        }
        // The first failure's exception is not kept: the returned task ends as the token request
        // and the retry end.
        return manager.requestToken(input, true, action).continueWithTask(continuation);
    }
}
