/*
 * Runnable that performs one action on a DispatchTarget chosen by kind: 0 only checks that the
 * target is non-null, 1 flushes it, and any other value closes it.
 */
package com.selrabex.fotoaikeyboard.task;

import com.selrabex.fotoaikeyboard.media.DispatchOptions;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final DispatchTarget target;

    public DispatchTask(DispatchContext context, DispatchTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always yields kind 0, so run only dereferences the target; the context and options arguments
     * are not stored.
     */
    public DispatchTask(DispatchContext context, DispatchTarget target, DispatchOptions options) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.target.getClass();
                return;
            }
            case 1: {
                this.target.flush();
                return;
            }
            default: {
                this.target.close();
                return;
            }
        }
    }
}
