package com.selrabex.fotoaikeyboard.assetpack;

/* An asset-pack session that the store can't act on, with its session id. */
public final class OooOo extends RuntimeException {
    public final int sessionId;

    public OooOo(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
