// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class q2 {
    public static Object cWbN6pumKk(v4 value) {
        return null;
    }
    public static Object R7N8DF4OVS(v4 value) {
        return null;
    }
    public static Object DxDJysLV5r(v4 value) {
        return null;
    }
    public static Object BsUTWEAMAI(v4 value) {
        return null;
    }
}
