/*
 * Measures the view normally, then can override its height so that it equals the measured width
 * times a stored ratio. A ratio of -1.0 turns this off and keeps the normal measurement.
 * setAspectRatio only stores the value, so the new ratio takes effect on the next measure pass.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class AspectRatioImageView : AppCompatImageView{

    private var aspectRatio: Double = -1.0

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attributeSet, defStyleAttr)

    fun getAspectRatio(): Double {
        return aspectRatio
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio == -1.0) {
            return
        }

        val width = measuredWidth
        // The ratio is height over width. For example, width 400 with ratio 0.75 gives height 300,
        // and toInt drops any fraction.
        val height = (width * aspectRatio).toInt()

        // If the height already matches, the dimensions set by the normal measurement are kept.
        if (height == measuredHeight) {
            return
        }

        setMeasuredDimension(width, height)
    }

    fun setAspectRatio(value: Double) {
        this.aspectRatio = value
    }

}
