package com.selrabex.fotoaikeyboard.appcore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** A Firebase app as the installation store reads it: its context, its persistence key, and a check that it is not deleted. */
public final class AppInstance {
    public final FirebaseApp app;
    public final Context context;

    public AppInstance(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public void ensureActive() {
        // FirebaseApp's getters throw once the app is deleted.
        app.getName();
    }

    public String persistenceKey() {
        return app.getPersistenceKey();
    }
}
