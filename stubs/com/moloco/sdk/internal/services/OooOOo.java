// Stand-in for the Moloco SDK: the handler of an ad's click-through links; no ad is shown, so no link
// is opened.
package com.moloco.sdk.internal.services;

import com.moloco.sdk.internal.services.events.eyd3OXAZgV;

public final class OooOOo {
    public final Object externalLinkHandler;
    public final eyd3OXAZgV userEventBuilder;

    public OooOOo(Object externalLinkHandler, eyd3OXAZgV userEventBuilder) {
        this.externalLinkHandler = externalLinkHandler;
        this.userEventBuilder = userEventBuilder;
    }
}
