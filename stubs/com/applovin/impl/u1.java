// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class u1 {
    public static void OooOOO0(u1 target, android.app.Activity activity, com.applovin.impl.sdk.k sdk, android.view.View view) {}
}
