/*
 * Builds intents from string resources plus the package name: a view intent for the store page,
 * retried with a second prefix, and a share chooser carrying a text link.
 */
package com.selrabex.fotoaikeyboard.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

// The app's store page: opened, or shared as a link. Both may start from the keyboard, so the
// activities start in a new task.
object AppLinks {
    @JvmStatic
    fun openAppPage(context: Context?) {
        // With a null context, neither method starts anything.
        if (context == null) return
        try {
            open(context, context.getString(R.string.prefix_market_store) + context.packageName)
        } catch (e: ActivityNotFoundException) {
            // Reached only when no activity handles the first URL; an ActivityNotFoundException
            // from this second attempt is not caught and reaches the caller.
            open(context, context.getString(R.string.prefix_play_store) + context.packageName)
        }
    }

    @JvmStatic
    fun shareApp(context: Context?) {
        if (context == null) return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_link) + context.packageName)
        context.startActivity(
            Intent.createChooser(intent, context.getString(R.string.share))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun open(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
