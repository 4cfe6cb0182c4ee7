// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

public class n {
    public static void Wja3o2vx62(n target, Long value) {}
}
