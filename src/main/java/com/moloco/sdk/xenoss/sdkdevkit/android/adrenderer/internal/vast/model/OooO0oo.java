package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/**
 * An icon of a linear ad; SJowARcXwM is its resource, null when the icon names none.
 */
public final class OooO0oo {
    public final OooOoO SJowARcXwM;

    public OooO0oo(OooOoO resource) {
        this.SJowARcXwM = resource;
    }
}
