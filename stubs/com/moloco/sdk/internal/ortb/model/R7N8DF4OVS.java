// Stand-in for the Moloco SDK: a parsed bid (its price and billing URL). No bid is ever fetched, so none is made.
package com.moloco.sdk.internal.ortb.model;

public final class R7N8DF4OVS {
    public final float Wja3o2vx62;
    public final String eyd3OXAZgV;
    // The bid's extension; a stand-in bid carries none.
    public final Ext DxDJysLV5r = new Ext();

    public R7N8DF4OVS(float price, String billingUrl) {
        this.Wja3o2vx62 = price;
        this.eyd3OXAZgV = billingUrl;
    }

    public static final class Ext {
        public Object DxDJysLV5r;
    }
}
