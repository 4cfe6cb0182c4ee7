/*
 * Exposes Compose Material's LocalColors composition local as a static field for Java code.
 */
package com.selrabex.fotoaikeyboard.theme;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    public static final ProvidableCompositionLocal localColors = ColorsKt.getLocalColors();
}
