/*
 * Draws a page indicator as a row of rounded bars, one per page, where the current page's bar
 * takes its own width and colour. The setters only store values. a() requests a new layout so
 * onMeasure resizes from them, and onPageScrolled moves the current bar and redraws.
 */
package com.selrabex.common.utilities.subscription.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class IndicatorView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageSize = 0
    private var style = 0
    private var gap = 0
    private var mode = 0
    private var sliderHeight = 0
    private var normalColor = 0
    private var checkedColor = 0
    private var normalWidth = 0f
    private var checkedWidth = 0f
    private var current = 0

    fun d(size: Int) { pageSize = size }

    fun c(indicatorStyle: Int) { style = indicatorStyle }

    fun g(sliderGap: Int) { gap = sliderGap }

    fun e(slideMode: Int) { mode = slideMode }

    fun h(height: Int) { sliderHeight = height }

    fun f(normal: Int, checked: Int) {
        normalColor = normal
        checkedColor = checked
    }

    fun i(normal: Float, checked: Float) {
        normalWidth = normal
        checkedWidth = checked
    }

    fun a() = requestLayout()

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the current bar gets checkedWidth. With 3 pages, checked 20, normal 10 and gap 5,
        // the width is 20 + 2 × (10 + 5) = 50. Zero pages are coerced so the width is checkedWidth
        // alone.
        val width = checkedWidth + (pageSize - 1).coerceAtLeast(0) * (normalWidth + gap)
        setMeasuredDimension(width.toInt(), sliderHeight)
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0f
        for (index in 0 until pageSize) {
            val w = if (index == current) checkedWidth else normalWidth
            paint.color = if (index == current) checkedColor else normalColor
            // A corner radius of half the height rounds each bar's ends fully.
            canvas.drawRoundRect(RectF(left, 0f, left + w, sliderHeight.toFloat()), sliderHeight / 2f, sliderHeight / 2f, paint)
            left += w + gap
        }
    }
}
