// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class jj {
    public static void DxDJysLV5r(jj target, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
