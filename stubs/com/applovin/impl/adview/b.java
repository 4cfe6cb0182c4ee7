// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.adview;

public class b {
    public static boolean HISPj7KHQ7(b target, android.view.View view) {
        return false;
    }
}
