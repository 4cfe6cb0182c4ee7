// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

public class o {
    public static void eyd3OXAZgV(o target, com.applovin.impl.sdk.k sdk, m listener, d2 request, j2 response) {}
}
