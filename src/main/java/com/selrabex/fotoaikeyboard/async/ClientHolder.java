/*
 * Wraps one EventLogger reference in a final field so it travels as a single object.
 */
package com.selrabex.fotoaikeyboard.async;

import com.selrabex.fotoaikeyboard.crashlog.EventLogger;

public final class ClientHolder {
    public final EventLogger client;

    public ClientHolder(EventLogger crashMarkerHolder) {
        this.client = crashMarkerHolder;
    }
}
