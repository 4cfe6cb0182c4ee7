package com.selrabex.fotoaikeyboard.matrix

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** 4x4 matrices kept as float arrays, as Compose's Matrix holds them. */
object MatrixHelper {
    @JvmStatic
    fun create(): FloatArray = Matrix().values

    @JvmStatic
    fun setFrom(values: FloatArray, matrix: android.graphics.Matrix) {
        Matrix(values).setFrom(matrix)
    }
}
