// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class o7 {
    public static int HISPj7KHQ7(p7 first, p7 second) {
        return 0;
    }
}
