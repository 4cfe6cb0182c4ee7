// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class C7 {
    public static void a(C7 a, md b) {}
}
