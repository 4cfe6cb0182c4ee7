// Replacement for the clickable's press clean-up effect of the UI toolkit (not part of its public API): when the
// interaction source changes or leaves the composition, a press still in progress is cancelled.
package com.selrabex.fotoaikeyboard.effects

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class PressCleanupEffect(
    private val pressedInteraction: MutableState<PressInteraction.Press?>,
    private val currentKeyPressInteractions: Map<*, *>,
    private val interactionSource: MutableInteractionSource,
    @JvmField val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            pressedInteraction.value?.let { press ->
                interactionSource.tryEmit(PressInteraction.Cancel(press))
                pressedInteraction.value = null
            }
            for (press in currentKeyPressInteractions.values) {
                interactionSource.tryEmit(PressInteraction.Cancel(press as PressInteraction.Press))
            }
            (currentKeyPressInteractions as MutableMap<*, *>).clear()
        }
    }
}
