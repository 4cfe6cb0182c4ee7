/*
 * Wraps the default FirebaseApp. The static calls initialize it from a context or fetch it, and an
 * instance hands out the app's registered components by class.
 */
package com.selrabex.fotoaikeyboard.mediation2;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** The default FirebaseApp under the names its callers use. */
public final class AppInitializer {
    public final FirebaseApp app;
    public final Context context;

    private AppInitializer(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    public static FirebaseApp initialize(Context context) {
        return FirebaseApp.initializeApp(context);
    }

    public static AppInitializer getInstance() {
        // Each call makes a new wrapper, and FirebaseApp.getInstance throws if the default app was
        // never initialized.
        return new AppInitializer(FirebaseApp.getInstance());
    }

    public void initialize() {
        app.getApplicationContext();
    }

    public Object getService(Class type) {
        return app.get(type);
    }
}
