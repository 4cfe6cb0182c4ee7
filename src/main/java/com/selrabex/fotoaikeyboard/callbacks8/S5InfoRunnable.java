/*
 * Runs one of two static S5 calls that take the stored S5 target and an AdMetaInfo captured at
 * construction.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.S5;

public final class S5InfoRunnable implements Runnable {
    public final int selector;
    public final AdMetaInfo info;
    public final S5 target;

    public S5InfoRunnable(S5 target, AdMetaInfo info, int selector) {
        this.selector = selector;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Selector 0 calls S5.Wja3o2vx62; 1 and any other value call S5.BsUTWEAMAI, so an
        // out-of-range selector never throws here.
        switch (selector) {
            case 0:
                S5.Wja3o2vx62(target, info);
                break;
            case 1:
            default:
                S5.BsUTWEAMAI(target, info);
                break;
        }
    }
}
