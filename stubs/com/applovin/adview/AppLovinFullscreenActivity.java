// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void Wja3o2vx62(AppLovinFullscreenActivity activity) {}
}
