/*
 * Loads the theme image as a bitmap on the main dispatcher and sets it as the home-screen
 * wallpaper, returning false if either step throws.
 */
package com.selrabex.fotoaikeyboard.themereel2

import android.app.WallpaperManager
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setHomeWallpaper(activity : ProThemeDetailActivity, imageUrl: String, wallpaperManager: WallpaperManager): Boolean {
    return try {
        val bitmap = withContext(Dispatchers.Main) { proThemeImageCoroutine(activity, imageUrl) }
        // The null crop uses the whole bitmap, and FLAG_SYSTEM leaves the lock screen untouched.
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        true
    } catch (e: Exception) {
        false
    }
}
