/*
 * Defers one of five static ml calls that receive a LevelPlayAdInfo and the ml helper. The ad info
 * captured at construction is handed over on whichever thread later runs this Runnable.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.ml;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayInfoRunnable implements Runnable {
    public final LevelPlayAdInfo info;
    public final ml helper;
    public final int mode;

    public LevelPlayInfoRunnable(LevelPlayAdInfo levelPlayAdInfo, ml mlVar, int i) {
        this.mode = i;
        this.info = levelPlayAdInfo;
        this.helper = mlVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch passes info first, then helper. Modes 0 to 3 are explicit, and 4 or any
        // other value runs eyd3OXAZgV.
        switch (this.mode) {
            case 0:
                ml.OooO0oO(this.info, this.helper);
                return;
            case 1:
                ml.OooO0OO(this.info, this.helper);
                return;
            case 2:
                ml.DxDJysLV5r(this.info, this.helper);
                return;
            case 3:
                ml.BsUTWEAMAI(this.info, this.helper);
                return;
            default:
                ml.eyd3OXAZgV(this.info, this.helper);
                return;
        }
    }
}
