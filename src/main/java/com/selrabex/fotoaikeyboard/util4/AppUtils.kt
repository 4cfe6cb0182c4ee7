/*
 * Static helpers shared across screens. They cover exit-screen and theme-flag checks that delegate
 * elsewhere, a normal/pressed icon drawable built from theme files, opening a link, logging an
 * enable/disable toggle, regex matching, and a tap zoom animation. They also include paged
 * wallpaper requests and packing two floats into one Long. Both wallpaper fetches ask WallpaperApi
 * for PAGE_SIZE items under APP_KEY, and the runPkbTask pair forwards to them. animating is the
 * only mutable state, and nothing in this object writes it.
 */
package com.selrabex.fotoaikeyboard.util4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.network.WallpaperApi
import com.selrabex.fotoaikeyboard.regex.MatchResultWrapper
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.regex.Matcher

object AppUtils {
    /**
     * Page size for both wallpaper requests: page 2 asks for items 11 to 20, counting from page 1.
     */
    private const val PAGE_SIZE = 10

    /** After the exit ad: the exit screen goes on only while it is still alive, else the app's task closes. */
    @JvmStatic
    fun shouldShowExitScreen(activity: Activity): Boolean = com.selrabex.fotoaikeyboard.ui.AppUtils.isActivityAlive(activity)

    @JvmStatic
    fun isSupportedFlag(flag: Int): Boolean = ThemeFlagUtils.isSupportedFlag(flag)

    /** A theme's top-bar icon: icons[0] normally and icons[1] while pressed, both files in themePath. */
    @JvmStatic
    fun createPressedStateDrawable(context: Context, themePath: String?, icons: List<String>): Drawable {
        // The pressed state must be added before the empty state set. StateListDrawable uses the
        // first matching entry and an empty set matches everything, so the reverse order would
        // never show the pressed icon.
        val drawable = StateListDrawable()
        // A file that can't be decoded gives null, and that state is left out. A null themePath is
        // joined as the text null, and a list shorter than two throws IndexOutOfBoundsException.
        Drawable.createFromPath(themePath + icons[1])?.let { drawable.addState(intArrayOf(android.R.attr.state_pressed), it) }
        Drawable.createFromPath(themePath + icons[0])?.let { drawable.addState(IntArray(0), it) }
        return drawable
    }
    private const val APP_KEY = "PKB"

    /** Set while a screen opened from the wallpaper list is starting. */
    @JvmField
    var animating = false

    @JvmStatic
    fun openLink(activity: Activity, url: String?) {
        // Null or empty urls do nothing, and runCatching swallows any failure to start the view
        // intent, such as no app handling it.
        if (url.isNullOrEmpty()) return
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    @JvmStatic
    fun trackToggle(context: Context, eventName: String, enabled: Boolean) {
        // The event carries one parameter, status, set to enable or disable.
        val bundle = Bundle()
        bundle.putString("status", if (enabled) "enable" else "disable")
        EventLogger.logEvent(bundle, eventName)
    }

    /** The next match of matcher in input at or after from, or null. */
    @JvmStatic
    fun findMatch(matcher: Matcher, from: Int, input: CharSequence): MatchResultWrapper? =
        if (!matcher.find(from)) null else MatchResultWrapper(matcher, input)

    /**
     * Gives the same result as findMatch with the same arguments.
     */
    @JvmStatic
    fun findMatchResult(matcher: Matcher, from: Int, input: CharSequence): MatchResultWrapper? =
        findMatch(matcher, from, input)

    /** On release the view zooms in and out, then action runs. */
    @JvmStatic
    fun animateTapFeedback(context: Context, event: MotionEvent, view: View, action: Function0<*>) {
        // Only ACTION_UP starts anything. The chain is zoomIn, then zoomOut from zoomIn's end
        // callback, then action from zoomOut's end, so action runs once both have finished.
        if (event.action == MotionEvent.ACTION_UP) {
            val zoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
            val zoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
            zoomIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) { view.startAnimation(zoomOut) }
            })
            zoomOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) { action.invoke() }
            })
            view.startAnimation(zoomIn)
        }
    }

    /**
     * Asks for the given page of all wallpapers, 10 per page, under APP_KEY.
     */
    suspend fun fetchAllWallpapers(api: WallpaperApi, page: Int): AllWallpaperResponse? =
        api.getWallpapers(page, PAGE_SIZE, APP_KEY)

    /**
     * Same paging as fetchAllWallpapers, limited to categoryId.
     */
    suspend fun fetchWallpapersByQuery(api: WallpaperApi, page: Int, categoryId: String): AllWallpaperResponse? =
        api.getWallpapersByCategory(page, PAGE_SIZE, categoryId, APP_KEY)

    /**
     * runPkbTask and runPkbTaskWithKey forward their arguments unchanged to the two fetch
     * functions.
     */
    suspend fun runPkbTask(api: WallpaperApi, page: Int): AllWallpaperResponse? = fetchAllWallpapers(api, page)

    suspend fun runPkbTaskWithKey(api: WallpaperApi, page: Int, categoryId: String): AllWallpaperResponse? =
        fetchWallpapersByQuery(api, page, categoryId)

    /** x in the high 32 bits, y in the low 32 bits, as Compose packs an Offset. */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long =
        (java.lang.Float.floatToIntBits(x).toLong() shl 32) or (java.lang.Float.floatToIntBits(y).toLong() and 0xFFFFFFFFL)
}
