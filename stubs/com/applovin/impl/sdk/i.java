// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

public class i {
    public static void HISPj7KHQ7(a target, int value) {}
    public static class a {}
}
