package com.selrabex.fotoaikeyboard.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource as Source

class MutableInteractionSource : Source by androidx.compose.foundation.interaction.MutableInteractionSource()
