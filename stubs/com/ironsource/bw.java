// Stand-in for the ironSource SDK: ads never fill.
package com.ironsource;

public class bw {
    public static void Wja3o2vx62(bw target, iq[] items) {}
}
