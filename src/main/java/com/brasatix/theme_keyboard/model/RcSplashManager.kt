/*
 * Flags that switch the splash banner, native and interstitial ads on or off.
 */
package com.brasatix.theme_keyboard.model

import androidx.annotation.Keep

/**
 * Each flag defaults to true, so a value missing from the source leaves that ad on.
 */
@Keep
data class RcSplashManager(
    val enable_splash_banner:Boolean=true,
    val enable_splash_native:Boolean=true,
    val enable_spalsh_interstitial:Boolean=true,
)
