/*
 * A PlayerState that only carries a number: OyIbF7L6XB returns value, and DxDJysLV5r returns this
 * step rather than scheduling work.
 */
package com.selrabex.fotoaikeyboard.adtiming;

import com.selrabex.fotoaikeyboard.adtiming.PlayerEventHandler;

public final class ValueStep extends PlayerState {
    public final int value;

    public ValueStep(int value) {
        this.value = value;
    }

    @Override
    public final ValueStep DxDJysLV5r(PlayerEventHandler playerEventHandler) {
        return this;
    }

    @Override
    public final int OyIbF7L6XB() {
        return this.value;
    }
}
