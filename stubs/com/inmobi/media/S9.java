// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class S9 {
    public static void a(Object a, S9 b, int c) {}
}
