package com.selrabex.fotoaikeyboard.barcode;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

// A one-dimensional barcode writer: the contents as a module pattern, hints keyed by EncodeHintType.
public interface Writer2 {
    BitMatrix encode(String contents, int format, EnumMap hints);
}
