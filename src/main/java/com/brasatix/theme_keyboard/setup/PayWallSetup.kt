/*
 * Prepares a paywall activity's window and language: prepare makes the window draw its own system
 * bar backgrounds, and configure copies a localized configuration into the activity's resources,
 * with Defaults giving the fallback code.
 */
package com.brasatix.theme_keyboard.setup

import android.app.Activity
import android.view.WindowManager
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper

class PayWallSetup(private val activity: Activity) {
    fun prepare() {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    fun configure(defaultLanguage: String, language: String?) {
        // A null language falls back to defaultLanguage, so configure("en", null) applies "en".
        val res = LocaleContextWrapper.setLocale(activity, language ?: defaultLanguage).resources
        activity.resources.updateConfiguration(res.configuration, res.displayMetrics)
    }

    object Defaults {
        fun get(): String = "en"
    }
}
