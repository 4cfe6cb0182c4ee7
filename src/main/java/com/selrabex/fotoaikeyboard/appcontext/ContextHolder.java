package com.selrabex.fotoaikeyboard.appcontext;

import android.content.Context;

/** The application context that the storage providers are made from. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
