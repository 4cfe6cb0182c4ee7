/*
 * Inverts a 16-value Compose matrix into the caller's inverse array, returning false when it is
 * singular; the suppression reaches the module-internal invertTo.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selrabex.fotoaikeyboard.app.context

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.platform.invertTo

object MatrixUtils {
    @JvmStatic
    fun invert(m: FloatArray, inverse: FloatArray): Boolean = Matrix(m).invertTo(Matrix(inverse))
}
