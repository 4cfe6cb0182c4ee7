// Stand-in for a Facebook SDK core app-events holder: the field the app reads, which stays unset.
package com.facebook.appevents;

public final class OooO0Oo {
    public static String eyd3OXAZgV_2;
}
