package com.selrabex.fotoaikeyboard.fontdetail

import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity

// The Kotlin callers run the updaters' bodies directly under these names.
fun fontDetailUnlockedUpdater(count: Int, activity: EKInstaFontDetailActivity) {
    FontDetailUnlockedUpdater(count, activity, null).invokeSuspend(Unit)
}

fun fontDetailLockedUpdater(count: Int, activity: EKInstaFontDetailActivity) {
    FontDetailLockedUpdater(count, activity, null).invokeSuspend(Unit)
}
