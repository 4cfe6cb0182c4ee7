package com.selrabex.fotoaikeyboard.common;

import android.content.Context;

/** Stand-in for the Five ad SDK's advertising-id and network monitor: it fetches no id. */
public final class ReflectedMethods {
    public final Object connectivityManager;

    public ReflectedMethods(Context context, Object bridge, Object cache) {
        this.connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
