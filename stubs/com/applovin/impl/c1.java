// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class c1 {
    public static void HISPj7KHQ7(android.content.Context context) {}
}
