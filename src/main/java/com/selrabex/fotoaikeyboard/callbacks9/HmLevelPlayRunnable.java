/*
 * Defers one of three static hm calls that take the helper and a LevelPlayAdInfo. The ad info
 * captured at construction reaches the call on whatever thread later runs this Runnable.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.hm;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class HmLevelPlayRunnable implements Runnable {
    public final hm helper;
    public final LevelPlayAdInfo info;
    public final int mode;

    public HmLevelPlayRunnable(hm hmVar, LevelPlayAdInfo levelPlayAdInfo, int i) {
        this.mode = i;
        this.helper = hmVar;
        this.info = levelPlayAdInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 and 1 are explicit. Any other value, for example 2 or -1, runs OooO00o with the
        // same helper and info.
        switch (this.mode) {
            case 0:
                hm.SJowARcXwM(this.helper, this.info);
                return;
            case 1:
                hm.OooO0O0(this.helper, this.info);
                return;
            default:
                hm.OooO00o(this.helper, this.info);
                return;
        }
    }
}
