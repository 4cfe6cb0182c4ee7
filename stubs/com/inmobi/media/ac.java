// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.content.Context;
import android.content.Intent;

public class ac {
    public static void a(Intent a, Context b) {}
}
