package com.facebook.appevents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags

/** The app's own link and text helpers that the shrinker placed under this name. */
object AppEventsHelper {

    // Blank means empty after trimming the chars up to a space, as Java's String.trim does.
    @JvmStatic
    fun hasText(text: String?): Boolean = text != null && text.trim { it <= ' ' }.isNotEmpty()

    @JvmStatic
    fun textOrDefault(text: String?, fallback: String): String = if (hasText(text)) text!! else fallback

    // Coming back from the opened page shows no app-open ad when shouldPreventShowAppOpenId is set.
    @JvmStatic
    fun openUrl(context: Context, url: String, shouldPreventShowAppOpenId: Boolean = false) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        if (shouldPreventShowAppOpenId) {
            AdStateFlags.preventOpenAdForSystemDialogAndShare = true
        }
    }

    /**
     * Opens url in a browser; newTask is needed when context is no activity.
     */
    @JvmStatic
    fun openInBrowser(context: Context, url: String?, newTask: Boolean) {
        if (!hasText(url)) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun shareText(context: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
