// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class bt$b {
    public static void Wja3o2vx62(android.content.Context context, ns listener) {}
}
