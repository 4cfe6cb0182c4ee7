// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class P1 {
    public static void HISPj7KHQ7(P1 a, int b) {}
}
