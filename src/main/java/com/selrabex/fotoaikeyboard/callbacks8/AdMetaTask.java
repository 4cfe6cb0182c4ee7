/*
 * Defers a call that passes a v8 and an AdMetaInfo to one of two static v8 methods, chosen by
 * opcode at run time.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v8;

public final class AdMetaTask implements Runnable {
    public final int opcode;
    public final v8 target;
    public final AdMetaInfo metaInfo;

    public AdMetaTask(v8 target, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Only opcode 0 reaches BsUTWEAMAI; every other value, negatives included, goes to
        // HISPj7KHQ7.
        switch (opcode) {
            case 0:
                v8.BsUTWEAMAI(target, metaInfo);
                return;
            default:
                v8.HISPj7KHQ7(target, metaInfo);
                return;
        }
    }
}
