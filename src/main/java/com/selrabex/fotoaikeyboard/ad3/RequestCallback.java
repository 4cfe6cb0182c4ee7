/*
 * Success callback for one collection request. The dispatcher creates it in requestWithTimeout,
 * fixing the request id, clock and selector. When a slot context arrives, it posts an AdLoadTask
 * on the main handler carrying those values, the dispatcher, the context and the fixed code 1.
 */
package com.selrabex.fotoaikeyboard.ad3;

import com.five_corp.ad.internal.adselector.b;
import com.five_corp.ad.internal.context.q;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.adcache.AdSlotContext;
import com.selrabex.fotoaikeyboard.ad.AdLoadTask;

public final class RequestCallback implements q {
    public final AdRequestDispatcher dispatcher;
    public final int requestId;
    public final AdClock requestInfo;
    public final b adSelector;

    public RequestCallback(AdRequestDispatcher adRequestManager, int requestId, AdClock requestInfo, b adSelector) {
        this.dispatcher = adRequestManager;
        this.requestId = requestId;
        this.requestInfo = requestInfo;
        this.adSelector = adSelector;
    }

    @Override
    public final void a(AdSlotContext adSlotContext) {
        this.dispatcher.mainHandler.post(new AdLoadTask(this.requestId, 1, this.dispatcher, adSlotContext, this.adSelector, this.requestInfo));
    }
}
