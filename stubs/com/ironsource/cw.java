// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class cw {
    public static void Wja3o2vx62(cw target, iq[] items) {}
}
