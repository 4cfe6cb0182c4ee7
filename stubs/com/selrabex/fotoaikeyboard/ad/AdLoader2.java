// Stand-in for the Five ad SDK's entry class (moved into this package by the renaming): initializing
// keeps the application context and the config; no ad of it ever fills.
package com.selrabex.fotoaikeyboard.ad;

import android.content.Context;

public final class AdLoader2 {
    public static final Object lock = new Object();
    public static AdLoader2 instance;
    public final Context context;
    public final AdPlacement2 config;
    public final boolean enabled;

    private AdLoader2(Context context, AdPlacement2 config, boolean enabled) {
        this.context = context;
        this.config = config;
        this.enabled = enabled;
    }

    public static void initialize(Context context, AdPlacement2 config, boolean enabled) {
        synchronized (lock) {
            if (instance == null) {
                instance = new AdLoader2(context.getApplicationContext(), config, enabled);
            }
        }
    }
}
