/*
 * Forwards to Compose's Composer.materialize, which expands a modifier's composed elements within
 * that composition.
 */
package com.selrabex.fotoaikeyboard.composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object ComposeSupport {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
