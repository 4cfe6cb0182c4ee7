package com.selrabex.fotoaikeyboard.content

import android.content.Context
import com.facebook.appevents.ResourceUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

object ContentUtils {
    /** The text shared with a link: share_text, then the link, then two newlines (as util4's other share texts). */
    @JvmStatic
    fun buildShareText(context: Context, link: String?): String =
        ResourceUtils.getString(R.string.share_text, context) + link + "\n\n"
}
