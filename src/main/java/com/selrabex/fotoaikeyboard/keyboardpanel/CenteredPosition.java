/*
 * Stores mOffset: referItemWidth centred in containerSize, shifted by right times scale plus
 * offset, rounded; 100, 40, 2, 10 and 5 give 55.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.fotoaikeyboard.keyboardparams.KeyboardConfigBuilder;

public final class CenteredPosition extends KeyboardLayout {
    public final int mOffset;

    public CenteredPosition(KeyboardConfigBuilder layoutInfo) {
        super(layoutInfo);
        float f10 = layoutInfo.right * layoutInfo.scale + layoutInfo.offset + 0.0f;
        this.mOffset = Math.round((layoutInfo.containerSize - layoutInfo.referItemWidth) / 2.0f + f10);
    }
}
