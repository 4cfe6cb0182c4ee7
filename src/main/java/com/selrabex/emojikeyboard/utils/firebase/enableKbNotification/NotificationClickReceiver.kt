/*
 * Handles taps on a notification's action buttons: it reads the notification id from the intent,
 * opens the main screen for the enable action, and dismisses the notification. For the enable
 * action it checks whether this app's input method is in the enabled input method list. It passes
 * that result to a background coroutine and tells the main screen whether to offer a keyboard
 * switch or lead the user to enable the keyboard. The disable action opens nothing but still
 * cancels the notification. Any other action returns without cancelling anything.
 */
package com.selrabex.emojikeyboard.utils.firebase.enableKbNotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager

import com.facebook.appevents.ResourceUtils
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.fotoaikeyboard.shared2.SetupEnableCoroutine
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.moloco.sdk.internal.publisher.OooOo

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationId =
            intent.getIntExtra(
                ResourceUtils.getString(R.string.key_notification_id, context),
                -1,
            )

        // A missing id extra yields -1, and without a real id there is nothing to cancel, so the
        // broadcast is ignored.
        if (notificationId == -1) return
        val navIntent =
            when (intent.action) {
                context.getString(R.string.action_enable) -> {
                    Intent(context, MainScreenActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra(context.getString(R.string.key_from_notification), true)
                        putExtra(context.getString(R.string.key_is_internal_redirect), context.getString(R.string._true))
                        var isEnable = ""
                        // If the system service lookup throws, isEnable stays empty and the
                        // keyboard counts as not enabled.
                        try {
                            val im = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            isEnable = im.enabledInputMethodList.toString()
                        } catch (e: Exception) {
                        }
                        val packageName = context.packageName
                        // Searches for the package name anywhere in the list's string form rather
                        // than comparing entries one by one.
                        val isKeyboardEnable = StringUtils.contains(isEnable, packageName, false)
                        // Hands the enabled state to a coroutine on the shared IO scope; the other
                        // arguments pass through as given.
                        CoroutineLauncher.launch(
                            PurchaseSyncLauncher.ioScope, null, null, SetupEnableCoroutine(isKeyboardEnable, null), 3,
                        )
                        // An already enabled keyboard only needs switching, so the screen gets the
                        // switch value; otherwise it gets the enable value.
                        if (isKeyboardEnable) {
                            putExtra(
                                context.getString(R.string.key_internal_external_value),
                                context.getString(R.string.enum_switch_keyboard),
                            )
                        } else {
                            putExtra(
                                context.getString(R.string.key_internal_external_value),
                                context.getString(R.string.enum_enable_keyboard),
                            )
                        }
                    }
                }

                context.getString(R.string.action_disable) -> {
                    null
                }

                else -> return
            }
        // Only the enable action produces an intent to start.
        if (navIntent != null) {
            context.startActivity(navIntent)
        }
        // Reached for both known actions, so the notification is dismissed whether or not a screen
        // was opened.
        OooOo.getNotificationManager(context).cancel(notificationId)
    }
}
