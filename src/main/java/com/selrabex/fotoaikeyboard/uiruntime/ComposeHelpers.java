package com.selrabex.fotoaikeyboard.uiruntime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function2;

/** Compose runtime calls in the compiled form that the merged composables make them. */
public final class ComposeHelpers {

    public static MutableIntState createIntState(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** LaunchedEffect(key, block): the block runs in the composition's scope and restarts when key changes. */
    public static void launchEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
