package com.selrabex.fotoaikeyboard.premium

import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.fotoaikeyboard.crash.CrashLogger

/** Whether the user has the subscription, read from the stored purchase flag through the application's context. */
object PremiumState {
    @JvmStatic
    val isAppPremium: Boolean
        get() = CrashLogger.context?.let { OyIbF7L6XB.OooOoo0(it) } ?: false
}
