package com.selrabex.fotoaikeyboard.device

import android.os.Build

object DeviceInfo {
    // RenderEffect blurs exist from Android 12 (API 31)
    @JvmField
    val supportsRenderEffect: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
