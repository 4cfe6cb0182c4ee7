/*
 * Turns thirteen static methods of b into a single ObjectFunction. The integer tag set at
 * construction picks which method is called. That method receives the stored b instance and the
 * applied argument, and whatever it returns is handed back unchanged.
 */
package com.selrabex.fotoaikeyboard.adtask;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.v4;
import com.selrabex.fotoaikeyboard.function.ObjectFunction;

import org.json.JSONArray;

public final class AdFunction implements ObjectFunction {
    public final int commandInt;
    public final b localAd;

    public AdFunction(b bVar, int i) {
        this.commandInt = i;
        this.localAd = bVar;
    }

    @Override // com.selrabex.fotoaikeyboard.function.ObjectFunction
    public final Object apply(Object obj) {
        // Tags 0 through 11 each have their own method, and any other value, such as 12 or -1,
        // uses the default. Every branch except tag 10 casts the argument to v4, while tag 10
        // needs a JSONArray. A mismatched argument throws ClassCastException.
        switch (this.commandInt) {
            case 0:
                return b.OooO(this.localAd, (v4) obj);
            case 1:
                return b.eyd3OXAZgV(this.localAd, (v4) obj);
            case 2:
                return b.DxDJysLV5r(this.localAd, (v4) obj);
            case 3:
                return b.OooO0O0(this.localAd, (v4) obj);
            case 4:
                return b.BsUTWEAMAI(this.localAd, (v4) obj);
            case 5:
                return b.OyIbF7L6XB(this.localAd, (v4) obj);
            case 6:
                return b.OooO0o0(this.localAd, (v4) obj);
            case 7:
                return b.HISPj7KHQ7(this.localAd, (v4) obj);
            case 8:
                return b.R7N8DF4OVS(this.localAd, (v4) obj);
            case 9:
                return b.OooOO0(this.localAd, (v4) obj);
            case 10:
                return b.OooO0o(this.localAd, (JSONArray) obj);
            case 11:
                return b.OooO00o(this.localAd, (v4) obj);
            default:
                return b.cWbN6pumKk(this.localAd, (v4) obj);
        }
    }
}
