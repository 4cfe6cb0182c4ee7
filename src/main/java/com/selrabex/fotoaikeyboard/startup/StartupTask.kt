/*
 * Runs one startup step, chosen by taskId, against the given context. Step 0 hands the stored app
 * locales to the system locale service on Android 13 and later and then marks locale setup as
 * initialized. Step 1 applies locales. Steps 2 and 3 together write configuration on a separate
 * thread. Steps 4 and 6 to 8 pass the context to library helpers, while step 5 and any unlisted id
 * open the input method picker.
 */
package com.selrabex.fotoaikeyboard.startup

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.inputmethod.InputMethodManager

import com.applovin.impl.c1
import com.selrabex.fotoaikeyboard.callbacks.WriteCallback
import com.selrabex.fotoaikeyboard.config.ConfigWriter
import com.selrabex.fotoaikeyboard.locales.LocaleStorage
import com.inmobi.media.Tc
import com.inmobi.media.aa

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class StartupTask(
    @JvmField val context: Context,
    @JvmField val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // Below Android 13 there is no per-app locale service, so only the initialized
                // flag is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val componentName = ComponentName(
                        context,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED, so a default or disabled state enters
                    // the block.
                    val state = context.packageManager.getComponentEnabledSetting(componentName)
                    // Hand the stored locales to the locale service once, then mark the holder service enabled
                    if (state != 1) {
                        val appLocaleManager = LocaleApplier.instance()
                        if (appLocaleManager.isSupported()) {
                            val desiredLocale = LocaleStorage.read(context)
                            // "locale" is the name of the system locale service. A null result
                            // skips the hand-off, but the component is still enabled afterwards,
                            // so the hand-off is not tried again.
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                LocaleServiceHelper.setLocales(localeManager, LocaleListHelper.fromTags(desiredLocale))
                            }
                        }
                        context.packageManager.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // Set on every path of step 0, including on older Android versions.
                LocaleApplier.initialized = true
            }
            1 -> LocaleApplier.apply(context)
            2 -> {
                // Builds a pool with no core threads, at most one thread and an unbounded queue. A
                // new pool is made on each run, and its idle worker ends right after the task
                // finishes.
                val executor = ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                executor.execute(StartupTask(context, 3))
            }
            3 -> {
                val callback = WriteCallback(3)
                // Writes configuration under the default key; the callback and the false flag pass
                // through as given.
                val key = ConfigWriter.defaultKey
                ConfigWriter.write(context, callback, key, false)
            }
            4 -> c1.HISPj7KHQ7(context)
            // The picker lets the user switch to a different keyboard.
            5 -> (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).showInputMethodPicker()
            6 -> Tc.d(context)
            7 -> Tc.b(context)
            8 -> aa.a(context)
            else -> (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).showInputMethodPicker()
        }
    }
}
