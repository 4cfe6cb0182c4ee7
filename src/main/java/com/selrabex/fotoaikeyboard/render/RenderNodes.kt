package com.selrabex.fotoaikeyboard.render

import android.graphics.RenderNode
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
object RenderNodes {
    /** Places the node at the origin with the given size, the size of the surface it draws to. */
    @JvmStatic
    fun setBounds(node: RenderNode, width: Int, height: Int) {
        node.setPosition(0, 0, width, height)
    }
}
