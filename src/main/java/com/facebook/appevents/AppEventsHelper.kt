package com.facebook.appevents

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags

/** The app's own link and text helpers that the shrinker placed under this name. */
object AppEventsHelper {

    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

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
}
