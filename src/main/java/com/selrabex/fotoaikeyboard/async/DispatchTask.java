/*
 * Runnable that passes its one Action to the holder's runAction when run.
 */
package com.selrabex.fotoaikeyboard.async;

import com.selrabex.fotoaikeyboard.actions.Action;

public final class DispatchTask implements Runnable {
    public final int type;
    public final CrashMarkerHolder holder;
    public final Action action;

    public DispatchTask(CrashMarkerHolder crashMarkerHolder, Action action, int i) {
        this.type = i;
        this.holder = crashMarkerHolder;
        this.action = action;
    }

    @Override
    public final void run() {
        // Both type values lead to the same runAction call, so the type field does not change what
        // happens here.
        switch (this.type) {
            case 0:
                this.holder.runAction(this.action);
                return;
            default:
                this.holder.runAction(this.action);
                return;
        }
    }
}
