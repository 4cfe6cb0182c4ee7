/*
 * Defers a call that passes a C1 and an AdMetaInfo to C1.b or C1.a, so the pair can be posted and
 * run later.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.C1;

public final class C1MetaTask implements Runnable {
    public final int opcode;
    public final C1 target;
    public final AdMetaInfo metaInfo;

    public C1MetaTask(C1 target, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Mind the order: opcode 0 maps to C1.b, and every other value maps to C1.a.
        switch (opcode) {
            case 0:
                C1.b(target, metaInfo);
                return;
            default:
                C1.a(target, metaInfo);
                return;
        }
    }
}
