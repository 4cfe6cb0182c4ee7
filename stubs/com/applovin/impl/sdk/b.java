// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

public class b {
    public static void HISPj7KHQ7(b target) {}
}
