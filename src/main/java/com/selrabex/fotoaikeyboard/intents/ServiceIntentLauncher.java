package com.selrabex.fotoaikeyboard.intents;

import android.content.Intent;

import com.selrabex.fotoaikeyboard.core.AppHolder;

public final class ServiceIntentLauncher {

    /** Starts the service that the intent names, from the application. */
    public static void start(Intent intent) {
        AppHolder.getApplicationContext().startService(intent);
    }
}
