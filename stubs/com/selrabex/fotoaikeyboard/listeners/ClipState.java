// Stand-in for the state of Material's outlined text field cut-out drawable (not public in the library),
// which listeners.ClipDrawable2 keeps: the rect left undrawn; a mutated drawable gets its own copy.
package com.selrabex.fotoaikeyboard.listeners;

import android.graphics.RectF;

public final class ClipState {
    public final RectF clipRect;

    public ClipState(ClipState from) {
        this.clipRect = from != null ? new RectF(from.clipRect) : new RectF();
    }
}
