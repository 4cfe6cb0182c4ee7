// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class Ic {
    public static void a(Ic a, Object b) {}
}
