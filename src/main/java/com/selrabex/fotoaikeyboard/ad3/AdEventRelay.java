/*
 * Moves ad errors and pack requests for one selector onto the main thread. The dispatcher's
 * requestWithTimeout builds it with variant 0 and passes it to SignalCollectTask. Errors reach the
 * selector's a(AdError2) through a DeliverTask posted on the dispatcher's main handler. Pack
 * requests are wrapped in a DispatchRunnable and posted to that same handler.
 */
package com.selrabex.fotoaikeyboard.ad3;

import com.five_corp.ad.internal.ad_check.b;
import com.five_corp.ad.internal.context.d;
import com.five_corp.ad.internal.context.e;
import com.five_corp.ad.internal.context.r;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.init.DispatchRunnable;

public final class AdEventRelay implements r, b, d, e {
    public final int variant;
    public final AdRequestDispatcher dispatcher;
    public final com.five_corp.ad.internal.adselector.b adSelector;

    @Override
    public final void a(AdError2 adError2) {
        // Variants 0 and 1 both go through deliverError, which posts a DeliverTask with variant 1.
        // The default posts variant 0 directly. DeliverTask.run treats both variants alike, so
        // every branch gives the same main-thread call.
        switch (this.variant) {
            case 0:
                this.dispatcher.deliverError(this.adSelector, adError2);
                return;
            case 1:
                this.dispatcher.deliverError(this.adSelector, adError2);
                return;
            default:
                {
                    this.dispatcher.mainHandler.post(new DeliverTask(this.adSelector, adError2, 0));
                    return;
                }
        }
    }

    public final void onError(AdError2 adError2) {
        a(adError2);
    }

    @Override
    public final void a(AdPackRequest adRequest) {
        // The selector and request are passed on with the fixed code 16, and the runnable runs
        // later on the main looper.
        this.dispatcher.mainHandler.post(new DispatchRunnable(16, this.adSelector, adRequest));
    }

    public AdEventRelay(AdRequestDispatcher adRequestManager, com.five_corp.ad.internal.adselector.b selector, int i) {
        this.variant = i;
        this.dispatcher = adRequestManager;
        this.adSelector = selector;
    }
}
