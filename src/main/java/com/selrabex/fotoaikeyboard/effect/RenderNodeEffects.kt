/*
 * Sets a RenderNode's RenderEffect, or clears it when given null; the API exists only from Android
 * 12 (S).
 */
package com.selrabex.fotoaikeyboard.effect

import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
object RenderNodeEffects {

    @JvmStatic
    fun applyEffect(renderNode: RenderNode, effect: RenderEffect?) {
        renderNode.setRenderEffect(effect)
    }
}
