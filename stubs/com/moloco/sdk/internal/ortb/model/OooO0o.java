// Stand-in for the Moloco SDK: the ad-player settings of a bid response, read as its countdown button style (label,
// enabled, size, horizontal and vertical alignment, two colours).
package com.moloco.sdk.internal.ortb.model;

public final class OooO0o {
    public String HISPj7KHQ7;
    public boolean Wja3o2vx62;
    public float eyd3OXAZgV;
    public Object BsUTWEAMAI;
    public Object R7N8DF4OVS;
    public long SJowARcXwM;
    public long cWbN6pumKk;
}
