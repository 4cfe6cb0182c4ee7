/*
 * Starts a wallpaper job for each non-empty URL, waits for both, then reports the combined result
 * to the activity's adapter and shows a toast. The theme is applied only on success, and any
 * exception is reported as a failure.
 */
package com.selrabex.fotoaikeyboard.themereel2

import android.app.WallpaperManager
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun setThemeWallpaper(activity : ProThemeDetailActivity, cScope: CoroutineScope,
                              theme: ThemeResourceItem, themeId: Int, homeUrl: String?, lockUrl: String?) {
    // The theme's item id is the key that finishDownload receives on both the normal and the
    // exception path.
    val buttonText = theme.itemId

    try {
        val wm = WallpaperManager.getInstance(activity)
        // Home and lock wallpapers are set in parallel; either one succeeding counts as success
        val homeJob = homeUrl?.takeIf { it.isNotEmpty() }?.let { cScope.async(Dispatchers.IO) { setHomeWallpaper(activity, it, wm) } }
        val lockJob = lockUrl?.takeIf { it.isNotEmpty() }?.let { cScope.async(Dispatchers.IO) { setLockWallpaper(activity, it, wm) } }

        // A null or empty URL starts no job and counts as false. For example, with home null and
        // lock succeeding, isSuccess is true.
        val homeResult = homeJob?.await() ?: false
        val lockResult = lockJob?.await() ?: false
        val isSuccess = homeResult || lockResult

        activity.adapter?.finishDownload(buttonText, isSuccess)

        // When both URLs are null or empty, isSuccess is false and the failure toast is shown.
        if (isSuccess) {
            ToastHelper.showToast(activity, activity.getString(R.string.wallpaper_set_successfully))
            activity.applyTheme(themeId,  true, false)
        } else {
            ToastHelper.showToast(activity, activity.getString(R.string.something_went_wrong))
        }
    } catch (e: Exception) {
        // This covers exceptions from getInstance or from either await, so the adapter still gets
        // a failed result.
        activity.adapter?.finishDownload(buttonText, false)
        ToastHelper.showToast(activity, activity.getString(R.string.something_went_wrong))
    }
}
