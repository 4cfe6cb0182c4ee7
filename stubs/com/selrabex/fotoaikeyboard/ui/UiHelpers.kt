// Stand-in for the Five ad SDK's orientation codes (util.AppUtils' campaign parse; the SDK is not rebuilt) and Moloco's
// ad controls composable (draws nothing), merged with Compose's background modifier, which the ad view content calls.
package com.selrabex.fotoaikeyboard.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0
import com.selrabex.fotoaikeyboard.functions.Function9

object UiHelpers {
    @Suppress("UNUSED_PARAMETER")
    fun parseOrientation(code: Int): Int = 0

    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun AdControls(viewModel: OooOOO0, state: OooOO0o, bottom: Function9, top: Function9, composer: Composer, changed: Int) {
    }
}
