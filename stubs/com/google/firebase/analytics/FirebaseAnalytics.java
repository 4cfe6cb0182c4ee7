// Stand-in for Firebase Analytics: records nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.zzff;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    // The executor that the app's session id request runs on, made by its first caller.
    public static java.util.concurrent.ExecutorService Wja3o2vx62;
    public final zzff HISPj7KHQ7 = new zzff();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }

    // No session is recorded, so there is no session id.
    public com.google.android.gms.tasks.Task<String> getSessionId() {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
