/*
 * Serialized form of the event store that carries its event map; on deserialization, readResolve
 * rebuilds an OooOO0o, which copies the map into a fresh HashMap.
 */
package com.facebook.appevents;

import kotlin.jvm.internal.Intrinsics;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

public final class OooOO0O implements Serializable {
    private static final long serialVersionUID = 20160629001L;
    public final HashMap proxyEvents;

    public OooOO0O(HashMap proxyEvents) {
        Intrinsics.checkNotNullParameter(proxyEvents, "proxyEvents");
        this.proxyEvents = proxyEvents;
    }

    // Serialization proxy: restores the event store on deserialization.
    private final Object readResolve() throws ObjectStreamException {
        return new OooOO0o(this.proxyEvents);
    }
}
