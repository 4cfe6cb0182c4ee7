// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl;

import java.util.List;

public class p {
    public static void HISPj7KHQ7(p target, List<?> items, com.applovin.impl.sdk.k sdk, d2 request, j2 response) {}
}
