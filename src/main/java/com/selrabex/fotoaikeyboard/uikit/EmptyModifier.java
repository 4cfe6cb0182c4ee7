package com.selrabex.fotoaikeyboard.uikit;

import androidx.compose.ui.Modifier;

/** Compose's empty Modifier, read by the merged composables as a default. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
