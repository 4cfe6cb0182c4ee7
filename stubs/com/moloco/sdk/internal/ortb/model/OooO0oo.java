// Stand-in for the Moloco SDK: the DEC part of a bid response (its links and tracking URLs).
package com.moloco.sdk.internal.ortb.model;

public final class OooO0oo {
    public String HISPj7KHQ7;
    public String Wja3o2vx62;
    public String R7N8DF4OVS;
    public String DxDJysLV5r;
    public String BsUTWEAMAI;
    public String eyd3OXAZgV;
    public String cWbN6pumKk;
}
