// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class W1 {
    public static void a(W1 a) {}
}
