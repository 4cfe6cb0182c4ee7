// Stand-in for the Facebook SDK: its feature switches. No settings are fetched, so no feature is enabled.
package com.facebook.internal;

public final class OooO0oo {
    public static boolean Wja3o2vx62(OooO0o feature) {
        return false;
    }
}
