/*
 * Defers a call that passes a stored target object and one byte to a static helper, with opcode
 * choosing the helper.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.A0;
import com.inmobi.media.yc;
import com.inmobi.media.z0;

public final class ByteArgTask implements Runnable {
    public final int opcode;
    /**
     * Typed as Object because the needed type depends on opcode: a yc for 0, an A0 otherwise; a
     * mismatch throws ClassCastException in run.
     */
    public final Object target;
    public final byte value;

    public ByteArgTask(Object target, byte value, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                yc.a((yc) target, value);
                return;
            default:
                z0.a((A0) target, value);
                return;
        }
    }
}
