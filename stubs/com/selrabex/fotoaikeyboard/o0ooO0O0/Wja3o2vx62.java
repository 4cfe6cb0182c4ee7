// Stand-in for the Moloco SDK (moved into this package by the renaming): the rewarded countdown timer that shows a
// custom label; it draws nothing.
package com.selrabex.fotoaikeyboard.o0ooO0O0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Wja3o2vx62 {
    public static void BsUTWEAMAI(long color, long textColor, Modifier modifier, float strokeWidth, float size,
            String text, Object first, Object second, int firstOption, int secondOption, Composer composer, int changed,
            int defaults) {
    }
}
