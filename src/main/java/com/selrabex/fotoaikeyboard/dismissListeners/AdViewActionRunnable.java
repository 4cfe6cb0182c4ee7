/*
 * Pairs an ad view of type g with a Runnable and, when run, hands both to one of three static
 * methods of r1. Opcodes 0 and 1 pick their own method, and every other value uses the third.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.adview.g;
import com.applovin.impl.r1;

public final class AdViewActionRunnable implements Runnable
{
    public final int opcode;
    public final g adView;
    /**
     * Passed along untouched; this class never runs it itself.
     */
    public final Runnable action;

    public AdViewActionRunnable(final g adView, final Runnable action, final int opcode) {
        this.opcode = opcode;
        this.adView = adView;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                r1.OyIbF7L6XB(this.adView, this.action);
                return;
            }
            case 1: {
                r1.HISPj7KHQ7(this.adView, this.action);
                return;
            }
            default: {
                r1.BsUTWEAMAI(this.adView, this.action);
                return;
            }
        }
    }
}
