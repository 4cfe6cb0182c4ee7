/*
 * Defers one of six static calls that all take the same SDK object, so the chosen call can be
 * queued and run later.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.a8;
import com.applovin.impl.e2;
import com.applovin.impl.sdk.k;

// Runnable that performs one of several SDK calls, selected by kind.
public final class SdkTask implements Runnable {
    public final int kind;
    public final k controller;

    /**
     * kind comes first here, unlike the other runnables in this package, which take it last.
     */
    public SdkTask(int kind, k controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a8.HISPj7KHQ7(controller);
                break;
            case 1:
                e2.HISPj7KHQ7(controller);
                break;
            case 2:
                k.DxDJysLV5r(controller);
                break;
            case 3:
                k.eyd3OXAZgV(controller);
                break;
            case 4:
                k.BsUTWEAMAI(controller);
                break;
            // Any kind other than 0 to 4 lands here.
            default:
                k.R7N8DF4OVS(controller);
                break;
        }
    }
}
