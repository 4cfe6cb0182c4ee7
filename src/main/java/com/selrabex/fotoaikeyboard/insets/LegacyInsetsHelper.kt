/*
 * Backs InsetsHelper with a compat controller built from the window and its decor view.
 */
package com.selrabex.fotoaikeyboard.insets

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class LegacyInsetsHelper(window: Window, keyboardController: Any?) :
    InsetsHelper(WindowInsetsControllerCompat(window, window.decorView))
