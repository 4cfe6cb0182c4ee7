// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

public class o {
    public void a(String tag, String message) {}
}
