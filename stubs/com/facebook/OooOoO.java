// Stand-in for the Facebook SDK core: the graph request's log tag.
package com.facebook;

public final class OooOoO {
    public static final String OooO00o = "OooOoO";
}
