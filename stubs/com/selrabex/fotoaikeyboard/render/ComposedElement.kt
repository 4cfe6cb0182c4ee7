// Stand-ins for Compose UI's private ComposedModifier (an element built through its factory when composed) and the empty
// Modifier under the names that the copied materialize fold of render.ArgFunction reads.
package com.selrabex.fotoaikeyboard.render

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

open class ComposedElement(val factory: Modifier.(Composer, Int) -> Modifier) : Modifier.Element

object EmptyModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
