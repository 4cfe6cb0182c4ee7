// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class y3 {
    public static void OyIbF7L6XB(y3 target, boolean value) {}
}
