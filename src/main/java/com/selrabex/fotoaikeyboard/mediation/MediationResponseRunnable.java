/*
 * Defers a call that hands a mediator its adapter response parameters and an activity. The value
 * of kind chooses which of four static methods on h runs when the Runnable executes.
 */
package com.selrabex.fotoaikeyboard.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.h;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class MediationResponseRunnable implements Runnable {
    public final h mediator;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;
    /**
     * A value of 0 maps to h.OooO0oO, 1 to h.OyIbF7L6XB and 2 to h.Wja3o2vx62. Any other value
     * maps to h.OooO00o, so an out-of-range kind still runs that last method.
     */
    public final int kind;

    public MediationResponseRunnable(h mediator, MaxAdapterResponseParameters parameters, Activity activity, int kind) {
        this.kind = kind;
        this.mediator = mediator;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                h.OooO0oO(mediator, parameters, activity);
                return;
            case 1:
                h.OyIbF7L6XB(mediator, parameters, activity);
                return;
            case 2:
                h.Wja3o2vx62(mediator, parameters, activity);
                return;
            default:
                h.OooO00o(mediator, parameters, activity);
                return;
        }
    }
}
