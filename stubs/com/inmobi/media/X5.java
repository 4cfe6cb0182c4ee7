// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class X5 {
    public static void a(X5 a, int b) {}
}
