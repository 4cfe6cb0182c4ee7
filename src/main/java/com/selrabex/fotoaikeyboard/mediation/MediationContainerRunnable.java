/*
 * Packages a mediator, a container view, an ad slot and an activity into a Runnable so the call
 * can be scheduled later. The value of kind chooses which of two static methods on h receives
 * them.
 */
package com.selrabex.fotoaikeyboard.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.mediation.h;
import com.selrabex.fotoaikeyboard.ads.AdSlotInfo;

public final class MediationContainerRunnable implements Runnable {
    public final h mediator;
    public final ViewGroup container;
    public final AdSlotInfo adInfo;
    public final Activity activity;
    /**
     * A value of 0 selects h.BsUTWEAMAI; every other value selects h.HISPj7KHQ7.
     */
    public final int kind;

    public MediationContainerRunnable(h mediator, ViewGroup container, AdSlotInfo adInfo, Activity activity, int kind) {
        this.kind = kind;
        this.mediator = mediator;
        this.container = container;
        this.adInfo = adInfo;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                h.BsUTWEAMAI(mediator, container, adInfo, activity);
                return;
            default:
                h.HISPj7KHQ7(mediator, container, adInfo, activity);
                return;
        }
    }
}
