/*
 * Resolves one signal request against the collector's current state. If consent data marks a GDPR
 * user, it fails with a GDPR error. Otherwise it looks for the first slot in the payload whose
 * name equals the request's value. A match yields an AdSlotContext for onSuccess, or a
 * not-deliverable error for onError. If nothing matches, the request is queued in pendingLoads
 * with a deadline, and a retry task is posted if the queue was empty.
 */
package com.selrabex.fotoaikeyboard.adcache;

import com.five_corp.ad.internal.context.q;
import com.five_corp.ad.internal.context.r;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.adlayout2.AdSlotConfig;
import com.selrabex.fotoaikeyboard.database.AdRequestParams;
import com.selrabex.fotoaikeyboard.deviceinfo.ConsentData;
import com.selrabex.fotoaikeyboard.dismissListeners.TaskDispatcher;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

import java.util.Iterator;

public final class SignalCollectTask implements Runnable {
    public final SignalCollector collector;
    public final r onError;
    public final MultiTypeHolder request;
    public final q onSuccess;
    public final long requestTime;
    public final long timeoutMillis;

    public SignalCollectTask(SignalCollector collector, r onError, MultiTypeHolder request, q onSuccess, long requestTime,
            long timeoutMillis) {
        this.collector = collector;
        this.onError = onError;
        this.request = request;
        this.onSuccess = onSuccess;
        this.requestTime = requestTime;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        SignalCollector collector = this.collector;
        ConsentData consentData = collector.consentData;
        r onError = this.onError;
        // Consent data is null until the collector receives any, and that case is treated as not a
        // GDPR user.
        if (consentData == null || !consentData.isGdprUser()) {
            AdRequestParams requestParams = collector.deviceInfoProvider.getAdRequestParams();
            Iterator iterator = collector.payload.slots.iterator();
            MultiTypeHolder request;
            AdSlotContext slotContext;
            while (true) {
                boolean hasNext = iterator.hasNext();
                request = this.request;
                if (!hasNext) {
                    slotContext = null;
                    break;
                }
                AdSlotConfig slotConfig = (AdSlotConfig) iterator.next();
                // The request's value is cast to String and compared exactly; the first matching
                // slot wins.
                if (slotConfig.name.equals((String) request.value)) {
                    slotContext = new AdSlotContext(request, collector.payload, slotConfig, requestParams);
                    break;
                }
            }
            q onSuccess = this.onSuccess;
            long requestTime = this.requestTime;
            AdCache adCache = collector.adCache;
            if (slotContext != null) {
                if (!slotContext.slotConfig.deliverable) {
                    onError.a(new AdError2(AdErrorCode.LOAD_AD_ERROR_SIGNAL_COLLECT_NOT_DELIVERABLE_SLOT,
                            null, null));
                } else {
                    onSuccess.a(slotContext);
                }
                // Checked after the callback has run. With the collector's default refresh
                // interval of 300000, requestTime 400000 and lastCollectTime 0 give 400000 >
                // 300000, so event 3 is reported.
                if (requestTime - collector.lastCollectTime > collector.payload.refreshIntervalMillis) {
                    adCache.reportEvent(3);
                }
                return;
            }
            // Slot not known yet: queue the request until the next collection.
            adCache.reportEvent(collector.lastCollectTime == 0L ? 4 : 5);
            // The retry is scheduled only when the queue was empty, so requests queued behind it
            // share one posted TaskDispatcher.
            if (collector.pendingLoads.isEmpty()) {
                collector.handler.postDelayed(new TaskDispatcher(collector, 19), collector.retryDelayMillis);
            }
            collector.pendingLoads.add(new PendingSignalRequest(request, requestTime + timeoutMillis, onSuccess, onError));
            return;
        }
        onError.a(new AdError2(AdErrorCode.LOAD_AD_ERROR_SIGNAL_COLLECT_GDPR_USER,
                null, null));
    }
}
