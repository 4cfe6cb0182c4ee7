// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class pr {
    public static void DxDJysLV5r(pr target, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
