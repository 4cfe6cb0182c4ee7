package com.selrabex.fotoaikeyboard.core

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

object AppHolder {
    @JvmField
    var appInstance: Context? = null

    /** The application, set once at start; appInstance follows it. */
    @JvmStatic
    var applicationContext: Context? = null
        set(value) {
            field = value
            appInstance = value
        }

    @JvmField
    var admobContext: Context? = null

    @JvmField
    var appContext: Context? = null

    @JvmField
    val instance: AppHolder = this

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun <T> wrap(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** The package of a browser that serves custom tabs, or null when none is installed. */
    @JvmStatic
    fun getCustomTabPackage(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}
