// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class w4 {
    public static void a(w4 a) {}
}
