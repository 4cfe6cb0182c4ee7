/*
 * Backs InsetsHelper with a platform WindowInsetsController wrapped as a compat controller, so it
 * needs API 30 (R) or newer. It also keeps a settable window field that starts null.
 */
package com.selrabex.fotoaikeyboard.insets

import android.os.Build
import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi
import androidx.core.view.WindowInsetsControllerCompat

@RequiresApi(Build.VERSION_CODES.R)
class ModernInsetsHelper(controller: WindowInsetsController, keyboardController: Any?) :
    InsetsHelper(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller)) {
    @JvmField
    var window: Window? = null
}
