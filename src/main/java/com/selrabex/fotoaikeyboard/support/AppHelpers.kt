package com.selrabex.fotoaikeyboard.support

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.ResourceUtils
import com.selrabex.emojikeyboard.MyApp
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.di.FontLoadObserver
import com.selrabex.fotoaikeyboard.fonts.FontLoadCallback
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

// Small helpers that SwitchCallback's branches call.
object AppHelpers {
    /** A category picked in a keyboard panel (kaomoji, text arts) is logged under the panel's name. */
    @JvmStatic
    fun recordSelection(context: Context, panel: String, category: String) {
        EventLogger.logEvent(ResourceUtils.buildEventParams(context, Pair(R.string.event_key_category, category)), panel)
    }

    /** The font fontId is looked up (local, database, remote config, else downloaded); listener gets its name, type and data once. */
    @JvmStatic
    fun applyFont(activity: FragmentActivity, fontId: String, listener: FontLoadCallback) {
        val app = activity.application as MyApp
        val fonts = app.injectedComponent
        fonts.fontLoadLiveData.observe(activity, FontLoadObserver(fontId, app, listener))
        fonts.lookupFont(activity, fontId)
    }

    /** One pending change set as a list entry, so it can be joined to the changes already pending. */
    @JvmStatic
    fun toIterable(changes: Set<*>): Iterable<Set<*>> = listOf(changes)

    /** "Portrait (9:16)" gives ("Portrait", "9:16"); a name without a bracketed part gives (name, ""). */
    @JvmStatic
    fun splitAspectName(name: String): Pair<String, String> {
        val open = name.lastIndexOf('(')
        val close = name.lastIndexOf(')')
        if (open < 0 || close < open) return Pair(name.trim(), "")
        return Pair(name.substring(0, open).trim(), name.substring(open + 1, close).trim())
    }
}
