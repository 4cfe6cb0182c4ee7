package com.selrabex.fotoaikeyboard.events;

/** Stand-in for the Five ad SDK's event hub: no ad fills, so no event passes. */
public final class AdEventHub {
    public final int kind;

    public AdEventHub(int kind) {
        this.kind = kind;
    }
}
