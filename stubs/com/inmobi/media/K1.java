// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class K1 {
    public static void a(K1 a, Ya b, int c) {}
}
