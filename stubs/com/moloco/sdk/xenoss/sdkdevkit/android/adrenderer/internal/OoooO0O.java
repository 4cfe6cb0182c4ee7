// Stand-in for the Moloco SDK: a DEC ad's model (its links and tracking URLs), as the bid gave it.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public final class OoooO0O {
    public final String HISPj7KHQ7_2;
    public final String Wja3o2vx62;
    public final String R7N8DF4OVS;
    public final String DxDJysLV5r;
    public final String BsUTWEAMAI;
    public final String eyd3OXAZgV;
    public final String cWbN6pumKk;

    public OoooO0O(String HISPj7KHQ7, String Wja3o2vx62, String R7N8DF4OVS, String DxDJysLV5r, String BsUTWEAMAI, String eyd3OXAZgV, String cWbN6pumKk) {
        this.HISPj7KHQ7_2 = HISPj7KHQ7;
        this.Wja3o2vx62 = Wja3o2vx62;
        this.R7N8DF4OVS = R7N8DF4OVS;
        this.DxDJysLV5r = DxDJysLV5r;
        this.BsUTWEAMAI = BsUTWEAMAI;
        this.eyd3OXAZgV = eyd3OXAZgV;
        this.cWbN6pumKk = cWbN6pumKk;
    }
}
