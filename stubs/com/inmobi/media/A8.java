// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class A8 {
    public static void a(C8 a, boolean b, A8 c, L8 d) {}
}
