// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class y7 {
    public static void Wja3o2vx62(y7 target) {}
}
