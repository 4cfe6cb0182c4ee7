/*
 * Runs once the test keyboard activity is ready: shows the given title or the default test
 * keyboard string, may queue a MultiTaskCallable for the theme, and then hides the activity's
 * second view.
 */
package com.selrabex.fotoaikeyboard.callbacks4

import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.appevents.ResourceUtils
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity
import com.selrabex.emojikeyboard.MyApp
import com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable
import com.selrabex.fotoaikeyboard.download2.BackgroundTasks
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.views.ViewUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class TestKeyboardReadyTask(
    private val activity: EKTestKeyboardActivity,
    private val title: String?,
    private val tags: Array<String>?,
    private val themeId: String?,
) : () -> Unit {

    override fun invoke() {
        activity.onKeyboardReady()
        activity.showTitle(title ?: ResourceUtils.getString(R.string.test_keyboard, activity))
        // The task is queued only when tags and theme id are non-null, the activity is alive, the
        // app instance exists, and both the activity's theme name and the theme id are non-empty.
        if (tags != null && themeId != null && AppUtils.isActivityAlive(activity)) {
            val app = MyApp.instance
            if (app != null && activity.themeName.isNotEmpty() && themeId.isNotEmpty()) {
                BackgroundTasks.execute(MultiTaskCallable(app, activity, themeId, 6))
            }
        }
        // This runs whichever branch was taken and is skipped only when binding is null.
        activity.binding?.let { ViewUtils.hide(it.secondView as ConstraintLayout) }
    }
}
