/*
 * Bundles a Context with a vs and a ts value as a Runnable. When it runs, one of two static ct
 * methods receives all three, chosen by the kind set at construction.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import android.content.Context;

import com.ironsource.ct;
import com.ironsource.ts;
import com.ironsource.vs;

public final class ContextTask implements Runnable {
    public final Context context;
    public final vs first;
    public final int kind;
    public final ts second;

    public ContextTask(Context context, vs first, ts second, int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ct.HISPj7KHQ7(this.context, this.first, this.second);
                return;
            // Every kind except 0 uses this call.
            default:
                ct.R7N8DF4OVS(this.context, this.first, this.second);
                return;
        }
    }
}
