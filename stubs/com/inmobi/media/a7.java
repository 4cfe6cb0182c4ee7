// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class a7 {
    public static void a(a7 a) {}
}
