/*
 * Records a reward ad watch at the given position, then always refreshes the font UI.
 */
package com.selrabex.fotoaikeyboard.fontdetail

import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.ui.AppUtils

suspend fun fontLoadCheckCoroutine(position: Int, file: EKInstaFontDetailActivity) {
    KeyboardHelper.recordRewardAdWatch(file, file.fontName, position)

    // With a required count of 3, position 3 also shows dialog task 3, while position 2 only
    // refreshes.
    if(position >= file.requiredFontCount){
        file.refreshFontUi()
        if (AppUtils.isActivityAlive(file) && file.currentFont != null) {
            file.runOnUiThread(ShowDialogTask(file, 3))
        }
    }
    else{
        file.refreshFontUi()
    }
}
