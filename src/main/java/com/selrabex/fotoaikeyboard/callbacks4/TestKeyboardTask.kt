/*
 * Loads a theme name for the given text on the IO dispatcher and shows it as the activity's title,
 * falling back to the default test keyboard string.
 */
package com.selrabex.fotoaikeyboard.callbacks4

import com.facebook.appevents.ResourceUtils
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity
import com.selrabex.fotoaikeyboard.ui.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TestKeyboardTask(private val activity: EKTestKeyboardActivity, private val text: String) {

    suspend fun run() {
        var str: String? = null
        if (activity.analytics != null || activity.themeDao != null) {
            str = withContext(Dispatchers.IO) {
                ThemeNameLoader(
                    activity.analytics,
                    text,
                    activity.themeDao, null
                ).invoke(this, null) as String?
            }
        }
        // The title is set only if the activity is still alive after the suspended load; a null or
        // empty name, including when the load was skipped, shows the default.
        if (AppUtils.isActivityAlive(activity)) {
            if (str.isNullOrEmpty()) {
                activity.showTitle(ResourceUtils.getString(R.string.test_keyboard, activity))
            } else {
                activity.showTitle(str)
            }
        }
    }
}
