// Stand-in for the Google Mobile Ads mediation adapters: ads never fill.
package com.google.ads.mediation.line;

public class LineMediationAdapter {
    public static boolean OooOOoo;
}
