/*
 * Immutable holder that pairs a signal request with the ad payload, the slot config matched by
 * name and the device's request params. SignalCollectTask builds one when it finds a matching
 * slot, and AdPackRequest keeps one.
 */
package com.selrabex.fotoaikeyboard.adcache;

import com.selrabex.fotoaikeyboard.adlayout2.AdPayload;
import com.selrabex.fotoaikeyboard.adlayout2.AdSlotConfig;
import com.selrabex.fotoaikeyboard.database.AdRequestParams;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

public final class AdSlotContext {
    public final MultiTypeHolder request;
    public final AdPayload payload;
    /**
     * The entry from payload.slots whose name equalled the request's value when this context was
     * built.
     */
    public final AdSlotConfig slotConfig;
    public final AdRequestParams requestParams;

    public AdSlotContext(MultiTypeHolder request, AdPayload payload,
            AdSlotConfig slotConfig, AdRequestParams requestParams) {
        this.request = request;
        this.payload = payload;
        this.slotConfig = slotConfig;
        this.requestParams = requestParams;
    }
}
