/*
 * Defers a call on a mediator with an activity until run is called, choosing by kind among three
 * static methods on h.
 */
package com.selrabex.fotoaikeyboard.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.h;

public final class MediationStepRunnable implements Runnable {
    public final h mediator;
    public final Activity activity;
    /**
     * A value of 0 runs h.eyd3OXAZgV and 1 runs h.DxDJysLV5r; any other value runs h.OooO0O0.
     */
    public final int kind;

    public MediationStepRunnable(h mediator, Activity activity, int kind) {
        this.kind = kind;
        this.mediator = mediator;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                h.eyd3OXAZgV(mediator, activity);
                return;
            case 1:
                h.DxDJysLV5r(mediator, activity);
                return;
            default:
                h.OooO0O0(mediator, activity);
                return;
        }
    }
}
