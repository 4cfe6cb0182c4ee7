// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4;

public class b {
    public static Object OooOO0o(v4 value) {
        return null;
    }
    public static Object OooOOO0(v4 value) {
        return null;
    }
    public static Object SJowARcXwM(v4 value) {
        return null;
    }
    public static Object OooO0OO(v4 value) {
        return null;
    }
    public static Object OooOO0O(v4 value) {
        return null;
    }
    public static Object OooO0oo(v4 value) {
        return null;
    }
    public static Object OooOOO(v4 value) {
        return null;
    }
}
