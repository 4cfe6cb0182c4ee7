package com.selrabex.fotoaikeyboard.contexttask;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * A task that holds its context weakly, so a pending task does not keep a screen alive.
 */
public class ContextTask {
    public final WeakReference<Context> contextRef;

    public ContextTask(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
}
