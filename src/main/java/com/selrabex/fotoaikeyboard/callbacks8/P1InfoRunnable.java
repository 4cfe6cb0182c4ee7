/*
 * Runs one of two static P1 calls that take the target and an AdMetaInfo, delivering the metadata
 * captured at construction when run executes.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.P1;

public final class P1InfoRunnable implements Runnable {
    public final int selector;
    public final AdMetaInfo info;
    public final P1 target;

    public P1InfoRunnable(P1 target, AdMetaInfo info, int selector) {
        this.selector = selector;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Selector 0 calls P1.eyd3OXAZgV; 1 and any other value call P1.Wja3o2vx62.
        switch (selector) {
            case 0:
                P1.eyd3OXAZgV(target, info);
                break;
            case 1:
            default:
                P1.Wja3o2vx62(target, info);
                break;
        }
    }
}
