package com.selrabex.fotoaikeyboard.material;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ShapeLocals {
    public static final ProvidableCompositionLocal<Shapes> LocalShapes = ShapesKt.getLocalShapes();
}
