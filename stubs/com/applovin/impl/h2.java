// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class h2 {
    public static void R7N8DF4OVS(h2 target, int value) {}
}
