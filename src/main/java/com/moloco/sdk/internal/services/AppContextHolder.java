/*
 * Keeps the Context passed at construction and has no other behavior.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
