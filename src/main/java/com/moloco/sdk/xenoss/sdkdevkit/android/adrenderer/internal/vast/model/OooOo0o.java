package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/**
 * An HTML resource: the markup itself.
 */
public final class OooOo0o extends OooOoO {
    public final Text HISPj7KHQ7;

    public OooOo0o(Text html) {
        this.HISPj7KHQ7 = html;
    }
}
