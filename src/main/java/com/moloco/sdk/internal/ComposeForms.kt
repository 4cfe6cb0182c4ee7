package com.moloco.sdk.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.unit.dp

object ComposeForms {
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun outlinedBorderSize(): Float = ButtonDefaults.OutlinedBorderSize.value
}
