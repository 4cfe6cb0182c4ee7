/*
 * Joins two string resources into the home event name, then tests whether the keyboard is enabled
 * by searching the text of the enabled input method list for this package name. A background
 * coroutine receives that flag, and the logged event carries an action value chosen from it.
 */
package com.selrabex.fotoaikeyboard.callbacks5

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.facebook.appevents.ResourceUtils
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.shared2.SetupEnableCoroutine
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Checks whether this app's keyboard is among the enabled input methods,
 * hands the result to [SetupEnableCoroutine] and logs the matching home screen event.
 */
fun MainScreenActivity.logKeyboardStatus() {
    val context = this as Context
    val eventName = ResourceUtils.getString(R.string.screen_home, context)
        .plus(ResourceUtils.getString(R.string._top, context))
    // If the input method service lookup throws, the list becomes an empty string, so the search
    // fails and the keyboard counts as not enabled.
    val enabledList = try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.enabledInputMethodList.toString()
    } catch (e: Exception) {
        ""
    }
    // The match is a case-sensitive substring test on the list's string form, not a lookup by
    // input method id.
    val isEnabled = enabledList.contains(context.packageName, false)
    CoroutineLauncher.launch(
        PurchaseSyncLauncher.ioScope,
        block = SetupEnableCoroutine(isEnabled, null)
    )
    val status = if (!isEnabled) {
        ResourceUtils.getString(R.string.enable_keyboard_stripe, context)
    } else {
        ResourceUtils.getString(R.string.switch_keyboard_stripe, context)
    }
    val bundle: Bundle = ResourceUtils.buildEventParams(
        context,
        *arrayOf(Pair(R.string.event_key_action, status))
    )

    EventLogger.logEvent(bundle, eventName)
}
