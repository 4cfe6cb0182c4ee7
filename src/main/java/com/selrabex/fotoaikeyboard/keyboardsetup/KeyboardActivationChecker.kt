package com.selrabex.fotoaikeyboard.keyboardsetup

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference

/**
 * Polls every 200 ms, while the user is in the input method settings, until this app's keyboard is
 * enabled; then brings [activity] back when [needRestart] and opens the picker to make it the
 * default. Polling ends with the activity.
 */
class KeyboardActivationChecker @JvmOverloads constructor(
    activity: Activity,
    @JvmField val inputMethodManager: InputMethodManager,
    private val needRestart: Boolean = false,
) : Handler(Looper.getMainLooper()) {

    private val activityRef = WeakReference(activity)

    fun isKeyboardEnabled(activity: Activity): Boolean =
        inputMethodManager.enabledInputMethodList.any { it.packageName == activity.packageName }

    fun checkAndRestart(polling: Boolean) {
        val activity = activityRef.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        if (!isKeyboardEnabled(activity)) {
            sendMessageDelayed(obtainMessage(0), 200L)
            return
        }
        if (!polling) return
        if (needRestart) {
            val intent = Intent()
            intent.setClass(activity, activity.javaClass)
            // SINGLE_TOP | CLEAR_TOP | RESET_TASK_IF_NEEDED
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            activity.startActivity(intent)
        }
        inputMethodManager.showInputMethodPicker()
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == 0) {
            checkAndRestart(true)
        }
    }
}
