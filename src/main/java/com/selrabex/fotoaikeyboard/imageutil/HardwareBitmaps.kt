package com.selrabex.fotoaikeyboard.imageutil

import android.os.Build

object HardwareBitmaps {
    /** Hardware bitmaps came with Android 8.0; older devices never get them. */
    @JvmField
    val isBlockedDevice: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
}
