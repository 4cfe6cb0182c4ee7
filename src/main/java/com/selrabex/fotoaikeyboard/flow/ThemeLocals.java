package com.selrabex.fotoaikeyboard.flow;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    public static final ProvidableCompositionLocal COLORS = ColorsKt.getLocalColors();
}
