/*
 * Draws an indication into a content scope; DefaultIndication only draws the content.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface IndicationInstance {
    void show(ContentDrawScope scope);
}
