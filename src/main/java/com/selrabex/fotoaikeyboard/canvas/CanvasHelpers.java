/*
 * Forwards a compiled-form Canvas call (modifier, draw lambda, composer and change bits) unchanged
 * to Canvases.canvas, which calls Compose's Canvas.
 */
package com.selrabex.fotoaikeyboard.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CanvasHelpers {
    private CanvasHelpers() {
    }

    public static void drawCanvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        Canvases.canvas(modifier, onDraw, composer, changed);
    }
}
