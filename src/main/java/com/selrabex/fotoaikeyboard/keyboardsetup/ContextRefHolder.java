package com.selrabex.fotoaikeyboard.keyboardsetup;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

// Main-thread handler that holds its owner weakly, so a queued message never keeps it alive.
public class ContextRefHolder extends Handler {
    public final WeakReference imeRef;

    public ContextRefHolder(Object owner) {
        super(Looper.getMainLooper());
        this.imeRef = new WeakReference(owner);
    }
}
