/*
 * A text view that, outside the layout editor, picks its typeface from a FontProvider check and
 * can shorten an ellipsized comma-separated list to a visible count. The constructor prepares the
 * provider before applyFont runs. Any exception from that font step is caught, so the view keeps
 * its default typeface. When showMoreCount is true, each layout pass checks the last line for an
 * ellipsis and rewrites the text.
 */
package com.selrabex.common.utilities.subscription.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.brasatix.theme_keyboard.R
import com.brasatix.theme_keyboard.fontconfig.FontProvider

@SuppressLint("AppCompatCustomView")
open class CustomTextView(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Off by default; setting it turns on the count rewrite in onLayout.
     */
    var showMoreCount = false
    lateinit var fontProvider: FontProvider

    init {
        fontProvider = FontProvider(context).also { it.prepare() }
        try {
            if (!isInEditMode) applyFont()
        } catch (e: Exception) { e.message }
    }

    fun applyFont() {
        val typeface: Typeface = resolveFont()
        // Keeps the current style, such as bold or italic, and falls back to 0 (normal) when no
        // typeface is set yet.
        setTypeface(typeface, this.typeface?.style ?: 0)
    }

    fun resolveFont(): Typeface {
        val currentSettings = FontProvider.Config.settings.current()
        // An allowed setting yields Typeface.DEFAULT; otherwise the bundled roboto_regular font is
        // used.
        val fontDrawable = if (fontProvider.isAllowed(currentSettings)) {
            null
        } else {
            ResourcesCompat.getFont(context, R.font.roboto_regular)!!
        }
        return fontDrawable ?: Typeface.DEFAULT
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Replace the ellipsized tail with a count of the hidden comma-separated items
        if (showMoreCount) {
            val layout = layout ?: return
            val lineCount = layout.lineCount
            if (lineCount <= 0) return
            // Only the last line is checked, so only an ellipsis there triggers the rewrite.
            val ellipsisCount = layout.getEllipsisCount(lineCount - 1)
            // Example: for "a,b,c,d" with 3 chars ellipsized, the visible part is "a,b,". Its last
            // comma sits at index 3, two commas follow in ",c,d", and the text becomes "a,b, +2".
            if (ellipsisCount > 0) {
                val currentText = text
                val visibleText = currentText.dropLast(ellipsisCount)
                val lastComma = visibleText.lastIndexOf(',')
                // If no comma is visible there is nothing to cut back to, so the ellipsized text
                // is left as it is.
                if (lastComma >= 0) {
                    val moreCount = currentText.drop(lastComma).count { it == ',' }
                    val textWithoutMore = currentText.take(lastComma)
                    setText("$textWithoutMore, +$moreCount")
                }
            }
        }
    }
}
