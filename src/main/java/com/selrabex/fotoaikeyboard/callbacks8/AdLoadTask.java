/*
 * Defers one call that hands a Function1 and a wa to a static helper, which opcode chooses when
 * run executes.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.qa;
import com.inmobi.media.wa;

public final class AdLoadTask implements Runnable {
    public final int opcode;
    public final Function1 target;
    public final wa argument;

    public AdLoadTask(Function1 target, wa argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Opcode 0 goes to qa.a, 1 to wa.a, and every other value to wa.b.
        switch (opcode) {
            case 0:
                qa.a(target, argument);
                return;
            case 1:
                wa.a(target, argument);
                return;
            default:
                wa.b(target, argument);
                return;
        }
    }
}
