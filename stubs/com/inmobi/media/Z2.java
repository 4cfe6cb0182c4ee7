// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class Z2 {
    public static void a(Z2 a) {}
}
