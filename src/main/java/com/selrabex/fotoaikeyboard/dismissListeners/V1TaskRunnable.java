/*
 * Runnable mapping mode to one of seven static v1 methods on its target. Values 0 to 5 each pick a
 * fixed method, and any other value, such as 6 or -1, runs OooOO0.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.v1;

public final class V1TaskRunnable implements Runnable {
    public final v1 target;
    public final int mode;

    public V1TaskRunnable(v1 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in break or is the last branch, so exactly one method runs per call.
        // Renumbering a case changes what every caller using that value triggers.
        switch (mode) {
            case 0: {
                v1.OooO0o(target);
                break;
            }

            case 1: {
                v1.OooO0OO(target);
                break;
            }

            case 2: {
                v1.OooOO0o(target);
                break;
            }

            case 3: {
                v1.OooOO0O(target);
                break;
            }

            case 4: {
                v1.OooO0oO(target);
                break;
            }

            case 5: {
                v1.OooO(target);
                break;
            }

            default: {
                v1.OooOO0(target);
            }
        }
    }
}
