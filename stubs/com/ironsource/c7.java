// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class c7 {
    public static void Wja3o2vx62(c7 target, IronSourceError error) {}
    public static void HISPj7KHQ7(c7 target, zj data, dh listener) {}
}
