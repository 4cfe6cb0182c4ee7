/*
 * Coordinates one ad request: it starts signal collection on the collector's own handler and
 * routes the outcomes back to the main thread. A successful collection reaches RequestCallback,
 * which posts an AdLoadTask. Errors go through AdEventRelay into deliverError, which posts a
 * DeliverTask. The context and logger fields are kept for other users; the methods shown here do
 * not read them.
 */
package com.selrabex.fotoaikeyboard.ad3;

import android.os.Handler;
import android.os.Looper;

import com.five_corp.ad.internal.adselector.b;
import com.selrabex.fotoaikeyboard.context.AdContext;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdLogger;
import com.selrabex.fotoaikeyboard.adcache.SignalCollectTask;
import com.selrabex.fotoaikeyboard.adcache.SignalCollector;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

public final class AdRequestDispatcher {
    public final AdContext context;
    public final AdLogger selector;
    public final SignalCollector listeners;
    public final Handler mainHandler;

    static {
        AdRequestDispatcher.class.toString();
    }

    public AdRequestDispatcher(AdContext adInstallReceiver, AdLogger selector, SignalCollector adContainer) {
        this.context = adInstallReceiver;
        this.selector = selector;
        this.listeners = adContainer;
        // The handler is bound to the main looper, so anything posted here runs on the UI thread,
        // whichever thread called in.
        Handler handler = new Handler(Looper.getMainLooper());
        mainHandler = handler;
    }

    /**
     * Can be called from any thread. The listener's a(AdError2) runs later on the main thread, not
     * inline.
     */
    public final void deliverError(b listener, AdError2 adError2) {
        this.mainHandler.post(new DeliverTask(listener, adError2, 1));
    }

    public final void requestWithTimeout(MultiTypeHolder multiTypeHolder, int requestId, AdClock requestInfo, b selectorEventListener) {
        // The start time is taken here, on the caller's thread, before the collector's handler
        // picks up the task. It is handed to SignalCollectTask together with 10000L.
        long currentTimeMillis = System.currentTimeMillis();
        RequestCallback requestCallback = new RequestCallback(this, requestId, requestInfo, selectorEventListener);
        AdEventRelay AdEventRelay = new AdEventRelay(this, selectorEventListener, 0);
        SignalCollector signalCollector = this.listeners;
        // The relay and callback both hold this dispatcher, so every result comes back through
        // mainHandler.
        signalCollector.handler.post(new SignalCollectTask(signalCollector, AdEventRelay, multiTypeHolder, requestCallback, currentTimeMillis, 10000L));
    }
}
