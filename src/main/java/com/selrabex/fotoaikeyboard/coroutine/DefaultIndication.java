/*
 * An indication that leaves pressed content unchanged: show only draws the content, and one shared
 * INSTANCE serves every use since the class holds no state.
 */
package com.selrabex.fotoaikeyboard.coroutine;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Indication that draws only the content itself. */
public final class DefaultIndication implements IndicationInstance {
    public static final DefaultIndication INSTANCE = new DefaultIndication();

    @Override
    public final void show(ContentDrawScope scope) {
        scope.drawContent();
    }
}
