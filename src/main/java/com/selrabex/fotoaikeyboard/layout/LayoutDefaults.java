package com.selrabex.fotoaikeyboard.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class LayoutDefaults {
    public static final Modifier MODIFIER = Modifier.Companion;
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();
}
