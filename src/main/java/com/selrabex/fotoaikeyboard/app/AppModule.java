package com.selrabex.fotoaikeyboard.app;

import android.content.Context;

/** The application context that the app config's stores are made from. */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
