/*
 * Holds a listener and two configs for deferred execution; run passes them in that order to
 * wm$a.Wja3o2vx62 for selector 0 or to wm$b.HISPj7KHQ7 for any other selector.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.ib;
import com.ironsource.ps;
import com.ironsource.wm$a;
import com.ironsource.wm$b;
import com.unity3d.mediation.LevelPlayInitListener;

/**
 * Runs the init-listener callback of wm$a (selector 0) or wm$b (otherwise).
 */
public final class InitRunnableWm implements Runnable {
    public final LevelPlayInitListener listener; public final ib initConfig; public final ps extraConfig; public final int selector;

    public InitRunnableWm(LevelPlayInitListener listener, ib initConfig, ps extraConfig, int selector) {
        this.selector = selector;
        this.listener = listener;
        this.initConfig = initConfig;
        this.extraConfig = extraConfig;
    }

    @Override public final void run() {
        // Each branch ends in break, so one callback runs per call of run, and calling run again
        // repeats it.
        switch (selector) {
            case 0: wm$a.Wja3o2vx62(listener, initConfig, extraConfig); break;
            default: wm$b.HISPj7KHQ7(listener, initConfig, extraConfig); break;
        }
    }
}
