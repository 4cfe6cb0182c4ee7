package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/**
 * An iframe resource: the address the frame loads.
 */
public final class OooOo extends OooOoO {
    public final Text HISPj7KHQ7;

    public OooOo(Text url) {
        this.HISPj7KHQ7 = url;
    }
}
