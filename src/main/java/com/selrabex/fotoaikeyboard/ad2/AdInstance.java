/*
 * Wraps one FiveAdInterface together with listener slots, each an AtomicReference that starts as
 * null. registerListeners adds this instance to the AdController's loading-ad and load-error
 * dispatchers. b() hands the load result to the main thread by posting a type-2
 * AdCallbackRunnable, which gives fiveAd to whatever load listener is set then.
 */
package com.selrabex.fotoaikeyboard.ad2;

import android.os.Handler;
import android.os.Looper;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.internal.hub.ad_instance.c;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;

import java.util.concurrent.atomic.AtomicReference;

public final class AdInstance implements c {

    public final FiveAdInterface fiveAd;

    /**
     * The constructor assigns the same object to both ad and fiveAd.
     */
    public final FiveAdInterface ad;

    public final AtomicReference loadListener;

    public final AtomicReference errorListener;

    public final AtomicReference impressionListener;

    /**
     * internalAd, stateListener and dismissListener are one shared AtomicReference, so a set
     * through any of them replaces the value that AdCallbackRunnable types 0 and 1 cast and call.
     */
    public final AtomicReference internalAd = new AtomicReference(null);

    // The rewarded-ad state listener, set as dismissListener and read as stateListener.
    public final AtomicReference stateListener = internalAd;

    public final AtomicReference dismissListener = internalAd;

    public final AtomicReference clickListener = new AtomicReference(null);

    public final AdController registry;

    public final Handler mainHandler;

    public AdInstance(FiveAdInterface fiveAdInterface, AdController adController) {
        this.fiveAd = fiveAdInterface;
        this.ad = fiveAdInterface;
        this.loadListener = new AtomicReference(null);
        this.errorListener = new AtomicReference(null);
        this.impressionListener = new AtomicReference(null);
        this.registry = adController;
        // Bound to the main looper whatever thread builds the instance, so posted callbacks always
        // run on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The casts need both controller fields to hold Dispatcher objects; otherwise a
     * ClassCastException is thrown.
     */
    public final void registerListeners() {
        AdController adController = this.registry;
        ((com.selrabex.fotoaikeyboard.notification3.Dispatcher) adController.loadingAds).registerReference(this);
        ((com.selrabex.fotoaikeyboard.notification3.Dispatcher) adController.loadErrorListeners).registerReference(this);
    }

    @Override
    public final void b() {
        // Type 2 falls to the default branch of AdCallbackRunnable.run, the load-listener path.
        this.mainHandler.post(new AdCallbackRunnable(this, 2));
    }
}
