/*
 * Carries an hm listener and a LevelPlayAdError so the error can be passed on later as a Runnable.
 * The kind picks one of four static hm methods, each called with the same two values.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import com.ironsource.hm;
import com.unity3d.mediation.LevelPlayAdError;

public final class AdErrorTask implements Runnable {
    public final LevelPlayAdError error;
    public final int kind;
    public final hm listener;

    public AdErrorTask(hm listener, LevelPlayAdError error, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.error = error;
    }

    /**
     * Fixes kind at 1, so run always passes the error to hm.OooO0oO.
     */
    public AdErrorTask(hm listener, LevelPlayAdError error) {
        this.kind = 1;
        this.error = error;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                hm.BsUTWEAMAI(this.listener, this.error);
                return;
            case 1:
                hm.OooO0oO(this.listener, this.error);
                return;
            case 2:
                hm.eyd3OXAZgV(this.listener, this.error);
                return;
            // Kind 3, any higher value and any negative value all end here.
            default:
                hm.OooO0oo(this.listener, this.error);
                return;
        }
    }
}
