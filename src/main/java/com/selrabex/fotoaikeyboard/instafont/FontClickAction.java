/*
 * Wraps a font click as a Kotlin Function1: when invoked, it ignores the view argument, passes the
 * stored position and font to the adapter's listener, and returns Unit. Whatever the mode value,
 * the listener receives the same position and font.
 */
package com.selrabex.fotoaikeyboard.instafont;

import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Click callback that forwards the clicked font and its position to the adapter's listener.
public final class FontClickAction implements Function1 {
    public final InstaFontAdapter adapter;
    public final ItemInstaFont font;
    public final int position;

    public final int mode;

    public FontClickAction(InstaFontAdapter adapter, int position, ItemInstaFont font, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.font = font;
    }

    @Override
    public Object invoke(Object view) {
        // The listener is looked up from the adapter at click time, not at construction, so it
        // uses whatever listener the adapter holds when the click happens.
        switch (mode) {
            case 0: {
                adapter.getListener().invoke(position, font);
                return Unit.INSTANCE;
            }
            default: {
                adapter.getListener().invoke(position, font);
                return Unit.INSTANCE;
            }
        }

    }
}
