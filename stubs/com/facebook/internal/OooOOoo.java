// Stand-in for the Facebook SDK core's logger: the strings it hides in log output (nothing is logged).
package com.facebook.internal;

import java.util.HashMap;

public final class OooOOoo {
    public static final HashMap<String, String> DxDJysLV5r = new HashMap<>();
}
