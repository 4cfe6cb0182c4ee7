package com.selrabex.fotoaikeyboard.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzff;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics access: the Firebase Analytics client, made on first use from the default
 * Firebase app's context, and the event logger.
 */
public final class AnalyticsProvider {
    public static final AnalyticsProvider manager = new AnalyticsProvider();
    public zzff client;

    public static synchronized AnalyticsProvider getInstance() {
        if (manager.client == null) {
            manager.client = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()).HISPj7KHQ7;
        }
        return manager;
    }

    public AnalyticsProvider logger() {
        return this;
    }

    public void logEvent(Bundle bundle, String name) {
        EventLogger.logEvent(bundle, name);
    }
}
