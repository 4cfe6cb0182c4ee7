package com.selrabex.fotoaikeyboard.material;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorsLocal {
    public static final ProvidableCompositionLocal<Colors> local = ColorsKt.getLocalColors();
}
