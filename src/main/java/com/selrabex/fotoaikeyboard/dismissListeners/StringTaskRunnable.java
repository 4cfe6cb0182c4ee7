/*
 * Passes its r1 target and stored text to cWbN6pumKk when mode is 0, and to DxDJysLV5r for any
 * other mode. The text is forwarded untouched, null included.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.r1;

// Common pattern for target-invoking runnables grouped into classes.
public final class StringTaskRunnable implements Runnable {
    public final r1 target;
    public final String text;
    public final int mode;

    public StringTaskRunnable(r1 target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                r1.cWbN6pumKk(target, text);
                break;
            }

            default: {
                r1.DxDJysLV5r(target, text);
                break;
            }
        }
    }
}
