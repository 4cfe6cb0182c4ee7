package com.selrabex.fotoaikeyboard.telemetry;

/**
 * The link that a partner popup opens; a null tag opens nothing.
 */
public final class LinkPayload {
    public final String tag;

    public LinkPayload(String tag) {
        this.tag = tag;
    }
}
