// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class f3 {
    public void h() {}
    public static void HISPj7KHQ7(f3 target) {}
}
