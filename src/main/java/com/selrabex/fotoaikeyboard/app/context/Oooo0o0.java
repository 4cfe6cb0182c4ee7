package com.selrabex.fotoaikeyboard.app.context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class Oooo0o0 {
    public static final ProvidableCompositionLocal<Density> BsUTWEAMAI = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<LayoutDirection> OooO0O0 = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<ViewConfiguration> OooO0oO = CompositionLocalsKt.getLocalViewConfiguration();
}
