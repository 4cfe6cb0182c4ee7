/*
 * Calls one factory chosen by switchIndex: 22 hands receiver, cast to Context, to OooOo.DxDJysLV5r
 * and returns its result; any other index returns null.
 */
package com.selrabex.fotoaikeyboard.wallpaper2

import android.content.Context

/** Moloco's VAST kind split off wallpaper2.ModuleLambda; nothing builds it. */
class SdkModuleLambda(
    @JvmField val receiver: Any?,
    @JvmField val switchIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (switchIndex) {
            22 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.OooOo.DxDJysLV5r(receiver as Context)
            else -> null
        }
    }
}
