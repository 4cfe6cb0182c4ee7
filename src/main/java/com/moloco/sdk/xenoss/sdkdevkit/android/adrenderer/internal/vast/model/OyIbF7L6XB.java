package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

/**
 * A companion ad: its width and height (null when the ad gives none) and its resources.
 */
public final class OyIbF7L6XB {
    public final Integer HISPj7KHQ7;
    public final Integer Wja3o2vx62;
    public final List<OooOoO> R7N8DF4OVS;

    public OyIbF7L6XB(Integer width, Integer height, List<OooOoO> resources) {
        this.HISPj7KHQ7 = width;
        this.Wja3o2vx62 = height;
        this.R7N8DF4OVS = resources;
    }
}
