package com.selrabex.fotoaikeyboard.parser;

import androidx.media3.common.ColorInfo;

/**
 * ISO colour codes of a video track as Media3's colour constants (-1 where none matches).
 */
public final class ColorMapping {

    public static int toColorTransfer(int isoTransferCharacteristics) {
        return ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics);
    }

    public static int toColorSpace(int isoColorPrimaries) {
        return ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries);
    }
}
