/*
 * Loads the theme image as a bitmap on the main dispatcher and sets it as the lock-screen
 * wallpaper, returning false if either step throws.
 */
package com.selrabex.fotoaikeyboard.themereel2

import android.app.WallpaperManager
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun setLockWallpaper(activity : ProThemeDetailActivity, imageUrl: String, wallpaperManager: WallpaperManager): Boolean {
    return try {
        val bitmap = withContext(Dispatchers.Main) { proThemeImageCoroutine(activity, imageUrl) }
        // The null crop uses the whole bitmap, and FLAG_LOCK leaves the home screen untouched.
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        true
    } catch (e: Exception) {
        false
    }
}
