package com.selrabex.fotoaikeyboard.async;

/**
 * Keeps one CrashMarkerHolder fixed at construction; the field is final.
 */
public final class ClientHolder {
    public final CrashMarkerHolder client;

    public ClientHolder(CrashMarkerHolder crashMarkerHolder) {
        this.client = crashMarkerHolder;
    }
}
