/*
 * Defers a call that passes an f5 and a Ka to one of two static s methods, chosen by opcode.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.Ka;
import com.inmobi.media.f5;
import com.inmobi.media.s;

public final class ViewBindTask implements Runnable {
    public final int opcode;
    public final f5 target;
    public final Ka argument;

    public ViewBindTask(f5 target, Ka argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Opcode 0 runs s.b; every other value runs the two-argument s.d, not the no-argument s.d
        // that SdkInitTask calls.
        switch (opcode) {
            case 0:
                s.b(target, argument);
                return;
            default:
                s.d(target, argument);
                return;
        }
    }
}
