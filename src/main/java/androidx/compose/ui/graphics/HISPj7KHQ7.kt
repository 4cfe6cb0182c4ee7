package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object HISPj7KHQ7 {
    @JvmStatic
    fun Wja3o2vx62(modifier: Modifier, shape: Shape?, clip: Boolean, mask: Int): Modifier =
        modifier.graphicsLayer(shape = if (mask and 2048 != 0) RectangleShape else shape!!, clip = mask and 4096 == 0 && clip)
}
