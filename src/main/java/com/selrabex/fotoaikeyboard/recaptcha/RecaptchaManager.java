package com.selrabex.fotoaikeyboard.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

/**
 * The auth instance's reCAPTCHA holder: the project config read under [lock] and the token requests.
 * reCAPTCHA itself is a stand-in here, so a token request ends with an error.
 */
public final class RecaptchaManager {
    public final Object lock = new Object();
    public Object config;

    public RecaptchaManager() {
    }

    // Made for an auth instance that has none yet (its app and the auth instance itself).
    public RecaptchaManager(com.google.firebase.FirebaseApp app, com.google.firebase.auth.FirebaseAuth auth) {
    }

    public Task<String> requestToken(String input, boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available"));
    }
}
