// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import java.util.Map;

public class ic {
    public static void c(String a, Map b, mc c) {}
}
