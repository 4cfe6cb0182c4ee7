// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class Q7 {
    public static void a(Object a, Q7 b) {}
}
