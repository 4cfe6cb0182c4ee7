// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class ct {
    public static void BsUTWEAMAI(ts target, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
