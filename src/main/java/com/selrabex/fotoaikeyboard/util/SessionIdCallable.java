package com.selrabex.fotoaikeyboard.util;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

/**
 * Asks Firebase Analytics for the current session id on the analytics executor (MyApp's startup
 * request).
 */
public final class SessionIdCallable implements Callable<String> {
    public final FirebaseAnalytics analytics;
    public final int kind;

    public SessionIdCallable(FirebaseAnalytics analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        return Tasks.await(analytics.getSessionId());
    }
}
