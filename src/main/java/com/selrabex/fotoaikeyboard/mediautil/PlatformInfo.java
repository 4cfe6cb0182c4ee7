package com.selrabex.fotoaikeyboard.mediautil;

import androidx.media3.common.util.Util;

/** The device's API level as Media3 reads it. */
public final class PlatformInfo {
    public static final int sdkInt = Util.SDK_INT;
}
