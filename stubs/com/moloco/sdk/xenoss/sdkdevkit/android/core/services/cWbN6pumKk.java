// Stand-in for the Moloco SDK: a point or size in dp that ad UI events carry.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class cWbN6pumKk {
    public final float HISPj7KHQ7;
    public final float Wja3o2vx62;

    public cWbN6pumKk(float x, float y) {
        HISPj7KHQ7 = x;
        Wja3o2vx62 = y;
    }
}
