// Stand-in for the Moloco SDK: a video ad's companion view model; only its last measured size is kept.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public final class OyIbF7L6XB {
    public com.moloco.sdk.xenoss.sdkdevkit.android.core.services.cWbN6pumKk OooOo0o;
}
