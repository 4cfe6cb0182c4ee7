// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

public class f {
    public static void HISPj7KHQ7(f target) {}
}
