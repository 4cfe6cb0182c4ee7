// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class j1 {
    public static void HISPj7KHQ7(j1 target, android.view.View view) {}
}
