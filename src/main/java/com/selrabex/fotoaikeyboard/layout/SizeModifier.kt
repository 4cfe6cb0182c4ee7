/*
 * Makes a Compose modifier that bounds size in dp. It chooses sizeIn or requiredSizeIn once, at
 * construction, and delegates every Modifier call to that choice.
 */
package com.selrabex.fotoaikeyboard.layout

import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Size bounds in dp; enforceIncoming keeps them inside the parent's constraints (sizeIn), otherwise they are required.
class SizeModifier(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, enforceIncoming: Boolean) :
    Modifier by if (enforceIncoming) Modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))
    else Modifier.requiredSizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight)) {
    companion object {
        /**
         * Lets callers pass Dp values, which are unwrapped to the Float dp counts the constructor
         * takes; for example, 10.dp arrives as 10f.
         */
        operator fun invoke(minWidth: Dp, minHeight: Dp, maxWidth: Dp, maxHeight: Dp, enforceIncoming: Boolean) =
            SizeModifier(minWidth.value, minHeight.value, maxWidth.value, maxHeight.value, enforceIncoming)
    }
}
