package com.selrabex.fotoaikeyboard.startup

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.selrabex.fotoaikeyboard.locales.LocaleStorage

// Hands the app's stored locales to the platform (StartupTask 0 and 1).
object LocaleApplier {
    // Set once the platform's locale holder has been checked.
    @JvmField
    var initialized = false

    @JvmStatic
    fun instance(): LocaleApplier = this

    // True while the platform holds no app locales, so the stored ones may be handed over.
    fun isSupported(): Boolean = AppCompatDelegate.getApplicationLocales().isEmpty

    @JvmStatic
    fun apply(context: Context) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(LocaleStorage.read(context)))
    }
}

object LocaleServiceHelper {
    @JvmStatic
    fun setLocales(localeManager: Any, locales: LocaleList) {
        (localeManager as LocaleManager).applicationLocales = locales
    }
}

object LocaleListHelper {
    @JvmStatic
    fun fromTags(tags: String): LocaleList = LocaleList.forLanguageTags(tags)
}
