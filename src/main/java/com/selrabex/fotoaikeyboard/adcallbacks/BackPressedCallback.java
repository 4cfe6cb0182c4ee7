package com.selrabex.fotoaikeyboard.adcallbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/* Back press of a screen that has nothing to go back to: closes it. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressedCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
