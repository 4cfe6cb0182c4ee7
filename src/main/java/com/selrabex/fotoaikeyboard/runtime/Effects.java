/*
 * Static entry points to Compose runtime functions, each passing 0 as the changed-flags argument,
 * plus a node-property write that skips unchanged values.
 */
package com.selrabex.fotoaikeyboard.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    public static CoroutineScope createCompositionScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static MutableState mutableStateOf(Object value) {
        // Structural equality: setting a value equal to the current one does not trigger
        // recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // The block restarts when either key changes.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectOf(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void setNodeProperty(Composer composer, Function2 setter, Object value) {
        // While inserting there is no remembered value, so the setter runs; otherwise it runs only
        // when the new value differs by equals, so setting 3 twice applies it once.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        setNodeProperty(composer, setter, value);
    }
}
