package com.selrabex.fotoaikeyboard.callbacks5

import androidx.viewpager2.widget.ViewPager2
import com.facebook.appevents.ResourceUtils
import com.selrabex.emojikeyboard.activity.ProfileActivity
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Waits 100ms for the UI to settle, then opens the profile page matching
 * [scrollKey]: the stickers tab goes to page 2, anything else to page 0.
 */
suspend fun ProfileActivity.selectProfileTab(scrollKey: String) {
    CoroutineLauncher.delay(100L)

    // Nothing is selected if the binding is gone once the delay ends.
    binding?.let { b ->
        val myThemesResource = ResourceUtils.getString(R.string.enum_profile_my_theme, this)
        // The my-theme key and any unknown key both give page 0; only the stickers key gives 2.
        val pageIndex = when {
            scrollKey == myThemesResource -> 0
            scrollKey == ResourceUtils.getString(R.string.enum_profile_stickers, this) -> 2
            else -> 0
        }
        (b.planText as ViewPager2).setCurrentItem(pageIndex)
    }
}
