// Stand-in for iZooto push's background start-up task (moved into this package by the renaming):
// it fetches and registers nothing.
package com.selrabex.fotoaikeyboard.tasks;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Context context;

    public ContextTask(int kind, Object owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
