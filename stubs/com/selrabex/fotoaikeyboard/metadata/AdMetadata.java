package com.selrabex.fotoaikeyboard.metadata;

import com.selrabex.fotoaikeyboard.event.AdEventHub;

/** Stand-in for the Five ad SDK's viewability state of one ad: its lock, hub, type and window focus. */
public final class AdMetadata {
    public final Object lock = new Object();
    public AdEventHub eventHub;
    public int type;
    public boolean windowFocused;
}
