// Stand-in for the InMobi SDK: does nothing.
package com.inmobi.media;

import android.media.MediaPlayer;

public class L8 {
    public static boolean a(L8 a, MediaPlayer b, int c, int d) { return false; }
}
