// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class lj {
    public static void Wja3o2vx62(lj target, zj data) {}
    public static void HISPj7KHQ7(lj target, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
