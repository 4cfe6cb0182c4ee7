package com.selrabex.fotoaikeyboard.adwrapper;

import android.content.Context;

/**
 * The application's settings holder, made once at start with the application, whose context the
 * screens use to start activities after the app is gone from view.
 */
public final class AdCallbackWrapper {
    public final Context context;

    public AdCallbackWrapper(Context context) {
        this.context = context;
    }
}
