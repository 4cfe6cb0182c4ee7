package com.selrabex.fotoaikeyboard.fontdetail

import android.app.Activity
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.instafont.FontDataStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Stores the chosen font and marks the current font as unlocked. Branch 0 then shows
// the unlocked dialog; any other branch waits out the remaining minimum display time
// before completing the download dialog and finishing with RESULT_OK.
class InstaFontDetailTask(
    val activity: EKInstaFontDetailActivity,
    val font: ItemInstaFont?,
    private val branch: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                // A null font stores the string "null" for both type and id, since toString() on
                // null returns "null".
                FontDataStore.saveFancyFontType(activity, font?.itemType.toString())
                FontDataStore.saveFancyFontId(activity, font?._id.toString())
                com.facebook.appevents.OyIbF7L6XB.OoooO0(activity)
                // If currentFont is null, it stays null and is not marked unlocked.
                activity.currentFont = activity.currentFont?.copy(isUnlocked = true)
                activity.runOnUiThread(ShowDialogTask(activity, 2))
                Unit
            }
            else -> {
                FontDataStore.saveFancyFontType(activity, font?.itemType.toString())
                FontDataStore.saveFancyFontId(activity, font?._id.toString())
                com.facebook.appevents.OyIbF7L6XB.OoooO0(activity)
                activity.currentFont = activity.currentFont?.copy(isUnlocked = true)
                // The remaining minimum display time, e.g. minDisplayMillis 3000 with 1200 ms
                // elapsed waits 1800 ms; if elapsed already exceeds it, there is no wait.
                val elapsed = System.currentTimeMillis() - activity.startTimeMillis
                val remaining = activity.minDisplayMillis - elapsed
                PurchaseSyncLauncher.mainScope.launch {
                    if (remaining > 0L) delay(remaining)
                    // Without a download dialog, the font is still finished and the result still
                    // set.
                    activity.downloadDialog?.let {
                        it.completed = true
                        it.updateProgress(true)
                    }
                    activity.onFontReady()
                    activity.setResult(Activity.RESULT_OK)
                }
                Unit
            }
        }
    }
}

// isActive is the font's on flag; an unlocked font is marked with it
private fun ItemInstaFont.copy(isUnlocked: Boolean) = copy(isActive = isUnlocked)
