// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import java.util.ArrayList;

public class I2 {
    public static void a(ArrayList a) {}
}
