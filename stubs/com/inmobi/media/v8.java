// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

public class v8 {
    public static void DxDJysLV5r(v8 a, boolean b) {}
}
