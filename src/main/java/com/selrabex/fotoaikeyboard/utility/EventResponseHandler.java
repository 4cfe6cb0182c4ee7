package com.selrabex.fotoaikeyboard.utility;

import com.selrabex.fotoaikeyboard.analytics3.ResponseHandler;
import com.selrabex.fotoaikeyboard.analytics3.Singular;

/** Plain stand-in for the Singular SDK's reply handler of an /event request: a reply with HTTP 200 counts as delivered. */
public final class EventResponseHandler implements ResponseHandler {
    public final int kind;

    public EventResponseHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onResponse(Singular packet, int httpCode, String message) {
        return httpCode == 200;
    }
}
