package com.selrabex.fotoaikeyboard.saveable;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The saveable-state registry a composition provides (SaveableUtils reads it); none by default (ProviderSwitch 0). */
public final class LocalSaveableRegistry {
    public static final ProvidableCompositionLocal instance = CompositionLocalKt.staticCompositionLocalOf(new ProviderSwitch(0));

    private LocalSaveableRegistry() {
    }
}
