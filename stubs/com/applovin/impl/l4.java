// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class l4 {
    public static l4 a(String name, Long millis) {
        return new l4();
    }
}
