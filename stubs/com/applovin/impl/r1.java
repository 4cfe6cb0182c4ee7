// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class r1 {
    public static void Wja3o2vx62(r1 target, android.view.View view) {}
}
