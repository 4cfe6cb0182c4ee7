/*
 * Holds the signal state that SignalCollectTask reads and edits: the current AdPayload, consent
 * data, the time of the last collection and the queue of pending requests. Both a callbacks post
 * an SdkDispatchRunnable (codes 17 and 18) carrying the new config or consent to a handler on a
 * dedicated HandlerThread. Updates therefore run on that worker thread in the order they were
 * posted. The constructor starts with an empty payload, a 300000 ms refresh interval,
 * lastCollectTime 0 and consentData null.
 */
package com.selrabex.fotoaikeyboard.adcache;

import android.os.Handler;
import android.os.HandlerThread;

import com.five_corp.ad.internal.hub.global.d;
import com.five_corp.ad.internal.hub.global.e;
import com.selrabex.fotoaikeyboard.adlayout2.AdPayload;
import com.selrabex.fotoaikeyboard.config.SdkConfig;
import com.selrabex.fotoaikeyboard.deviceinfo.ConsentData;
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import com.selrabex.fotoaikeyboard.global.GlobalContext;
import com.selrabex.fotoaikeyboard.init.DispatchRunnable;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalCollector implements d, e {
    public final GlobalContext globalContext;
    public final DeviceInfoProvider deviceInfoProvider;
    public final AdCache adCache;
    public final AdCache adManager;
    /**
     * Delay before a posted retry for queued requests; the constructor sets it to 1000 ms.
     */
    public final long retryDelayMillis;
    public final Handler handler;
    public List pendingLoads;
    /**
     * Stays 0 until a collection is recorded; SignalCollectTask uses 0 to choose event 4 over 5.
     */
    public long lastCollectTime;
    public AdPayload payload;
    public ConsentData consentData;

    @Override
    public final void a(SdkConfig config) {
        handler.post(new com.selrabex.fotoaikeyboard.init.SdkDispatchRunnable(17, this, config));
    }

    @Override
    public final void a(ConsentData consentData) {
        handler.post(new com.selrabex.fotoaikeyboard.init.SdkDispatchRunnable(18, this, consentData));
    }

    public SignalCollector(GlobalContext globalContext,
            DeviceInfoProvider deviceInfoProvider, AdCache adCache) {
        // The thread must be started before getLooper(), which waits for the looper to be ready.
        HandlerThread thread = new HandlerThread("signal collector worker thread");
        thread.start();
        this.globalContext = globalContext;
        this.deviceInfoProvider = deviceInfoProvider;
        this.adCache = adCache;
        // Both fields refer to the same AdCache.
        this.adManager = adCache;
        retryDelayMillis = 1000L;
        handler = new Handler(thread.getLooper());
        pendingLoads = new ArrayList<>();
        lastCollectTime = 0L;
        payload = new AdPayload(new ArrayList<>(), false, 300000L, false, false,
                Collections.emptyList(), new AdCallback());
        consentData = null;
    }
}
