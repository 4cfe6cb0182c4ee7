package com.selrabex.fotoaikeyboard.data;

/** The answer to one request, kept with that request. */
public final class ResponseWrapper {
    public final RequestData request;

    public ResponseWrapper(RequestData request) {
        this.request = request;
    }
}
