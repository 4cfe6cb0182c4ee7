package com.selrabex.fotoaikeyboard.deviceinfo;

import android.content.Context;

/** The application context a full-screen ad reads device state from. */
public final class DispatcherContext {
    public final Context context;

    public DispatcherContext(Context context, byte marker) {
        this.context = context;
    }
}
