// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class A {
    public static void b(int a, E1 b) {}
}
