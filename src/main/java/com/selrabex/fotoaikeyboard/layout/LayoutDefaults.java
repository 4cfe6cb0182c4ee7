package com.selrabex.fotoaikeyboard.layout;

import androidx.compose.ui.Modifier;

public final class LayoutDefaults {
    public static final Modifier MODIFIER = Modifier.Companion;
}
