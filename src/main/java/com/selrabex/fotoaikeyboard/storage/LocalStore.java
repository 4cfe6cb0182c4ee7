package com.selrabex.fotoaikeyboard.storage;

import android.content.Context;

import com.selrabex.fotoaikeyboard.data.DataSource;

/** The app's on-device store, as the instance factory creates it for the app module's context. */
public final class LocalStore implements DataSource {
    public final Context context;

    public LocalStore(Context context) {
        this.context = context;
    }
}
