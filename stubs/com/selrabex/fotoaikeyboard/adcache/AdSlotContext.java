// Stand-in for the Five ad SDK's slot context of a signal request (moved into this package by the renaming):
// it keeps what it is built from; no ad fills.
package com.selrabex.fotoaikeyboard.adcache;

import com.selrabex.fotoaikeyboard.adlayout2.AdPayload;
import com.selrabex.fotoaikeyboard.adlayout2.AdSlotConfig;
import com.selrabex.fotoaikeyboard.database.AdRequestParams;

public final class AdSlotContext {
    public final Object request;
    public final AdPayload payload;
    public final AdSlotConfig slotConfig;
    public final AdRequestParams requestParams;

    public AdSlotContext(Object request, AdPayload payload, AdSlotConfig slotConfig, AdRequestParams requestParams) {
        this.request = request;
        this.payload = payload;
        this.slotConfig = slotConfig;
        this.requestParams = requestParams;
    }
}
