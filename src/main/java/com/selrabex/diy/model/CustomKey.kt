/*
 * Draws one keyboard key onto a canvas, in layers: the normal or hover background bitmap, then an
 * optional icon tinted with the text color, then the label. The caller's dstPaint and textPaint
 * are shared across calls and left changed: the tint filter, alpha and text size stay set
 * afterwards.
 */
package com.selrabex.diy.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint

import androidx.annotation.Keep

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

@Keep
data class CustomKey(
    var context: Context,
    var rectF: RectF = RectF(),
    var text: String = "",
    var normalKeyBmp: Bitmap? = null,
    var hoverKeyBmp: Bitmap? = null,
    var bPopup: Bitmap? = null,
    var bKeyFun: Bitmap? = null,
    var isNormalKey: Boolean = true
) {
    fun draw(canvas: Canvas, dstPaint: Paint, textPaint: TextPaint, alpha: Int) {
        // Clears a tint left by an earlier key's icon, so it does not tint this background.
        dstPaint.colorFilter = null
        if (isNormalKey) {
            normalKeyBmp?.let {
                dstPaint.alpha = alpha
                canvas.drawBitmap(it, rectF.left, rectF.top, dstPaint)
            }
        } else {
            hoverKeyBmp?.let {
                dstPaint.alpha = alpha
                canvas.drawBitmap(it, rectF.left, rectF.top, dstPaint)
            }
        }

        bKeyFun?.let {
            // Icons are drawn fully opaque, whatever alpha the caller passes.
            dstPaint.alpha = 255
            dstPaint.colorFilter =
                PorterDuffColorFilter(textPaint.color, PorterDuff.Mode.SRC_IN)
            // Offsetting by half the bitmap size centers the icon in rectF, unscaled.
            canvas.drawBitmap(
                it,
                rectF.centerX() - it.width / 2f,
                rectF.centerY() - it.height / 2f,
                dstPaint
            )
        }
        if (text == "English" || text == "?123") {
            textPaint.textSize = context.resources.getDimension(R.dimen._13sdp)
            val bounds: Rect = Rect()
            textPaint.getTextBounds(text, 0, text.length, bounds)
            val fontMetrics = textPaint.fontMetrics
            // The baseline centers the glyph box: with ascent -30 and descent 8 it sits at centerY
            // + 19 - 8 = centerY + 11.
            canvas.drawText(
                text, rectF.centerX(),
                rectF.centerY() + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent,
                textPaint
            )
        } else {
            textPaint.textSize = context.resources.getDimension(R.dimen._17sdp)
            // The baseline sits a fifth of the key height below center, for example centerY + 20
            // for a 100-pixel key.
            canvas.drawText(
                text,
                rectF.centerX(),
                (rectF.centerY() + (rectF.height() * 0.2)).toFloat(),
                textPaint
            )
        }
    }
}
