// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.net.Network;

public class m3 {
    public static void b(Network a) {}
}
