package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;

/**
 * Where a drag of the floating keyboard started and where it is now, in pixels.
 */
public final class DragState {
    public final LatinIME ime;
    public int startX;
    public int startY;
    public float rawStartX;
    public float rawStartY;
    public int currentX;
    public int currentY;
    public int bottomInset;

    public DragState(LatinIME ime) {
        this.ime = ime;
    }
}
