/*
 * Runnable that selects one of eleven static y3 methods by mode and passes its target as the only
 * argument. Values 0 through 9 each map to a fixed method, and any other value runs OooO0Oo.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.y3;

public final class Y3TaskRunnable implements Runnable {
    public final y3 target;
    public final int mode;

    public Y3TaskRunnable(y3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Case numbers are positional. For example, mode 7 runs SJowARcXwM and mode 10 falls to
        // OooO0Oo, so renumbering or inserting a case changes which method existing callers with
        // that value trigger.
        switch (mode) {
            case 0: {
                y3.OooOO0(target);
                break;
            }

            case 1: {
                y3.OooO00o(target);
                break;
            }

            case 2: {
                y3.OooO0oo(target);
                break;
            }

            case 3: {
                y3.OooO0o0(target);
                break;
            }

            case 4: {
                y3.OooO(target);
                break;
            }

            case 5: {
                y3.OooO0OO(target);
                break;
            }

            case 6: {
                y3.OooO0oO(target);
                break;
            }

            case 7: {
                y3.SJowARcXwM(target);
                break;
            }

            case 8: {
                y3.OooOO0O(target);
                break;
            }

            case 9: {
                y3.OooO0O0(target);
                break;
            }

            default: {
                y3.OooO0Oo(target);
            }
        }
    }
}
