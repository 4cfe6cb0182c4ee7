package com.selrabex.fotoaikeyboard.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class DefaultConfig {
    private DefaultConfig() {
    }

    /**
     * The analytics instance of the default Firebase app, or null while Firebase is not initialized.
     */
    public static FirebaseAnalytics getAnalytics() {
        try {
            return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
