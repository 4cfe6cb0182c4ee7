/*
 * Defines a request to the /opengdpr path with an id and time given by the caller; its response is
 * handled by a Logger2 built with 20.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.logging.Logger2;

public final class GdprConsentEvent extends ApiRequest {
    @Override
    public String getPath() {
        return "/opengdpr";
    }

    @Override
    public ResponseHandler createSerializer() {
        return new Logger2(20);
    }

    public GdprConsentEvent(String id, long time) {
        super(id, time);
    }
}
