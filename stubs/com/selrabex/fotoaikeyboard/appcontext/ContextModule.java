package com.selrabex.fotoaikeyboard.appcontext;

import android.content.Context;

/** Stand-in for Play Asset Delivery's non-public component module that holds the application context. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
