// Stand-in for the AppLovin SDK: ads never fill.
package com.applovin.impl.sdk;

import java.util.List;

public class r {
    public static void DxDJysLV5r(r target, List<?> items) {}
    public static void HISPj7KHQ7(r target, String value) {}
}
