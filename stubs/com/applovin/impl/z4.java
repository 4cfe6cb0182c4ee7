// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class z4 {
    public static void Wja3o2vx62(z4 target) {}
}
