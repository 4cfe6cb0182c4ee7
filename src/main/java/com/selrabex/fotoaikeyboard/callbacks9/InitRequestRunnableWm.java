/*
 * Captures an init request, two configs, a context and a listener so they can run later as a
 * Runnable; run passes all five to wm$a.HISPj7KHQ7 when selector is 0 and to wm$b.Wja3o2vx62
 * otherwise.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import android.content.Context;

import com.ironsource.ib;
import com.ironsource.ns;
import com.ironsource.wm$a;
import com.ironsource.wm$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

/**
 * Runs the init-request callback of wm$a (selector 0) or wm$b (otherwise).
 */
public final class InitRequestRunnableWm implements Runnable {
    /**
     * All fields are final and set once in the constructor, so every call to run passes the same
     * values.
     */
    public final LevelPlayInitRequest request; public final ns serverConfig; public final Context context; public final ib initConfig; public final LevelPlayInitListener listener; public final int selector;

    public InitRequestRunnableWm(LevelPlayInitRequest request, ns serverConfig, Context context, ib initConfig, LevelPlayInitListener listener, int selector) {
        this.selector = selector;
        this.request = request;
        this.serverConfig = serverConfig;
        this.context = context;
        this.initConfig = initConfig;
        this.listener = listener;
    }

    @Override public final void run() {
        // Only 0 picks wm$a; every other value, negatives included, falls through to wm$b.
        switch (selector) {
            case 0: wm$a.HISPj7KHQ7(request, serverConfig, context, initConfig, listener); break;
            default: wm$b.Wja3o2vx62(request, serverConfig, context, initConfig, listener); break;
        }
    }
}
