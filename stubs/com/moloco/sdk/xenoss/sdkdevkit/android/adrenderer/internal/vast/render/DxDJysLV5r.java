// Stand-in for the Moloco SDK: a video ad's playback state while it plays, with its progress.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class DxDJysLV5r extends R7N8DF4OVS {
    public final int HISPj7KHQ7;

    public DxDJysLV5r(int progress) {
        this.HISPj7KHQ7 = progress;
    }
}
