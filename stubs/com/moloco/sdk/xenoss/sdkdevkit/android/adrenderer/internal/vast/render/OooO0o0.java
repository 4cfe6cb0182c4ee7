// Stand-in for the Moloco SDK: a video ad's progress while its countdown runs, in milliseconds left.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class OooO0o0 extends OooO0oO {
    public final long HISPj7KHQ7;

    public OooO0o0(long HISPj7KHQ7) {
        this.HISPj7KHQ7 = HISPj7KHQ7;
    }
}
