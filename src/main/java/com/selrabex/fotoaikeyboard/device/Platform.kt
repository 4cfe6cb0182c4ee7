package com.selrabex.fotoaikeyboard.device

import android.os.Build

object Platform {
    // POST_NOTIFICATIONS is a runtime permission from Android 13 (API 33)
    @JvmField
    val REQUIRES_NOTIFICATION_PERMISSION: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
