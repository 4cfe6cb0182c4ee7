package com.selrabex.fotoaikeyboard.ad2;

import com.selrabex.fotoaikeyboard.common.AdRenderer;
import com.selrabex.fotoaikeyboard.media.AdCache;

/** Stand-in for the Five ad SDK's ad-event observer, the selector the request dispatcher hands on: no ad fills, so it hears nothing. */
public final class AdEventObserver extends AdLogger {
    public final AdEventSink sink;
    public final AdCache eventCache;

    public AdEventObserver(AdEventSink sink, Object mediaHelper, AdRenderer imageLoader, AdRenderer imageLoaderSecondary, AdCache eventCache) {
        this.sink = sink;
        this.eventCache = eventCache;
    }
}
