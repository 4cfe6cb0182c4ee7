/*
 * Names a mutable state holding a press interaction or null.
 */
package com.selrabex.fotoaikeyboard.runtime

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

typealias StateHolder = MutableState<PressInteraction.Press?>
