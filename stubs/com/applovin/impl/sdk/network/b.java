// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk.network;

public class b {
    public static void HISPj7KHQ7(b target) {}
}
