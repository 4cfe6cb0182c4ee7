/*
 * Waits briefly, then opens the keyboard-enable hint screen with a fixed guide extra, unless no
 * activity was given.
 */
package com.selrabex.fotoaikeyboard.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.selrabex.common.utilities.base.utils.guide.EKEnableKeyboardHintActivity
import kotlinx.coroutines.delay
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class KeyboardHintLauncher(private val activity: FragmentActivity?) {
    /**
     * The delay is cancellable, so cancelling the calling coroutine during the wait skips the
     * launch. With a null activity, the method only waits.
     */
    suspend fun launchKeyboardHint() {
        delay(800L)
        if (activity != null) {
            Intent(
                activity,
                EKEnableKeyboardHintActivity::class.java
            ).apply {
                putExtra(
                    activity.getString(R.string.key_guide_value),
                    100,
                )
                // Plain assignment, so this replaces any flags already set on the intent.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(this)
            }
        }
    }
}
