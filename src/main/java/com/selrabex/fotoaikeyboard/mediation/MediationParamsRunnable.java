/*
 * Defers one of two MediationServiceImpl calls behind a Runnable, and the constructor used fixes
 * kind and thus the target. Both forms share service, mediator, activity and callback. The three
 * Object fields payload, parameters and extra hold different types in each form, and run casts
 * them back to match.
 */
package com.selrabex.fotoaikeyboard.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.h;
import com.applovin.impl.q2;
import com.applovin.impl.t2;
import com.selrabex.fotoaikeyboard.ads.AdSlotInfo;

public final class MediationParamsRunnable implements Runnable {
    public final MediationServiceImpl service;
    public final h mediator;
    public final Object payload;
    public final Object parameters;
    public final Object extra;
    public final Activity activity;
    public final a.a_2 callback;
    /**
     * Never passed in: it is 0 from the first constructor and 1 from the second, which keeps the
     * casts in run consistent with the stored types.
     */
    public final int kind;

    /**
     * Form 0 stores a String, a MaxAdapterParametersImpl and a q2, which are later passed to
     * MediationServiceImpl.HISPj7KHQ7.
     */
    public MediationParamsRunnable(MediationServiceImpl service, h mediator, String payload, MaxAdapterParametersImpl parameters, q2 extra, Activity activity, a.a_2 callback) {
        this.kind = 0;
        this.service = service;
        this.mediator = mediator;
        this.payload = payload;
        this.parameters = parameters;
        this.extra = extra;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Form 1 stores a t2, a ViewGroup and an AdSlotInfo in the same fields for
     * MediationServiceImpl.SJowARcXwM; its parameter order differs from form 0, with the payload
     * before the mediator.
     */
    public MediationParamsRunnable(MediationServiceImpl service, t2 payload, h mediator, ViewGroup parameters, AdSlotInfo extra, Activity activity, a.a_2 callback) {
        this.kind = 1;
        this.service = service;
        this.payload = payload;
        this.mediator = mediator;
        this.parameters = parameters;
        this.extra = extra;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                MediationServiceImpl.HISPj7KHQ7(service, mediator, (String) payload, (MaxAdapterParametersImpl) parameters, (q2) extra, activity, callback);
                return;
            default:
                MediationServiceImpl.SJowARcXwM(service, (t2) payload, mediator, (ViewGroup) parameters, (AdSlotInfo) extra, activity, callback);
                return;
        }
    }
}
