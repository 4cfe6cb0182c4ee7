// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class E1 {
    public static void a(E1 a) {}
}
