package com.selrabex.fotoaikeyboard.player2;

import androidx.media3.common.util.Util;

/** The player's view of the device's API level (Media3's Util.SDK_INT), read under each name its callers use. */
public final class Util2 {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int staticValue = SDK_INT;
    public static final int DEFAULT_KIND = SDK_INT;
}
